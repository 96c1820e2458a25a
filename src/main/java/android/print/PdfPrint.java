/*
 * Turns a PrintDocumentAdapter's output into a PDF at a given Uri by driving the adapter's
 * lifecycle itself, then opens the result in a viewer, a mail app or a share chooser. getFileUri
 * is called first to create the empty destination, and its Uri is then passed to print. print runs
 * onStart, onLayout and onWrite in turn through their callbacks. Every path ends with onFinish,
 * and any failure shows a Snackbar on the given view instead of throwing.
 */
package android.print;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.jalmerel.calender.utils.AppConstants;

import java.io.File;
import java.io.IOException;

/**
 * Writes a PrintDocumentAdapter's output (the report WebView) to a PDF without the print dialog,
 * then shows, e-mails or shares it. It sits in android.print because the layout and write
 * callbacks have no public constructors.
 */
public class PdfPrint {
    private static final String PDF_MIME = "application/pdf";
    private static final String AUTHORITY = "com.jalmerel.calender.provider";
    private static final String FAILED = "Unable to create PDF";
    /**
     * Page size, resolution and margins given to onLayout for every PDF this instance writes.
     */
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /** A new "name.pdf" in Download/WorkingHour: a MediaStore record from Q on, a file before. */
    public static Uri getFileUri(Context context, String name) {
        String fileName = name + ".pdf";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, PDF_MIME);
            // With the trailing "/" Android itself stores, which AppConstants.isFileExists matches.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, AppConstants.getPublicPDFRootPath() + "/");
            // The record exists but stays empty until print opens this Uri with mode "w" and
            // writes into it.
            return context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        }
        File file = new File(AppConstants.getPublicPDFRootPath(), fileName);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Before Q the file is created directly and shared through FileProvider with AUTHORITY, so
        // both branches return a content Uri.
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    public void print(Activity activity, PrintDocumentAdapter adapter, Uri uri, String name, View view, boolean isShow, boolean isEmail) {
        adapter.onStart();
        // print returns before the PDF exists, because all further work happens in these
        // callbacks; the null old attributes mark this as a first layout, and the trailing null
        // passes no extras.
        adapter.onLayout(null, printAttributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                ParcelFileDescriptor descriptor;
                try {
                    // If the Uri cannot be opened for writing, onFinish still balances the earlier
                    // onStart.
                    descriptor = activity.getContentResolver().openFileDescriptor(uri, "w");
                } catch (IOException e) {
                    adapter.onFinish();
                    Snackbar.make(view, FAILED, Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The descriptor must stay open until one of the write callbacks fires, which is
                // why each of them closes it.
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        close(descriptor, adapter);
                        open(activity, uri, name, view, isShow, isEmail);
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        close(descriptor, adapter);
                        Snackbar.make(view, FAILED, Snackbar.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                adapter.onFinish();
                Snackbar.make(view, FAILED, Snackbar.LENGTH_LONG).show();
            }
        }, null);
    }

    /**
     * A failed close is only logged, so onFinish always runs after it.
     */
    private static void close(ParcelFileDescriptor descriptor, PrintDocumentAdapter adapter) {
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        adapter.onFinish();
    }

    private static void open(Activity activity, Uri uri, String name, View view, boolean isShow, boolean isEmail) {
        // A file Uri is turned into a FileProvider content Uri, because the read grant added below
        // applies to content Uris; content Uris pass through unchanged.
        Uri contentUri = "file".equals(uri.getScheme())
                ? FileProvider.getUriForFile(activity, AUTHORITY, new File(uri.getPath())) : uri;
        Intent intent = new Intent(isShow ? Intent.ACTION_VIEW : Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (isShow) {
            intent.setDataAndType(contentUri, PDF_MIME);
        } else {
            intent.setType(PDF_MIME);
            intent.putExtra(Intent.EXTRA_SUBJECT, name);
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // With isShow false, isEmail chooses a mail-only send over a chooser; name is the
            // subject either way and also titles the chooser.
            if (isEmail) {
                // Only mail apps take the attachment.
                intent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
            } else {
                intent = Intent.createChooser(intent, name);
            }
        }
        // When no installed app handles the intent, a Snackbar is shown instead of letting the
        // exception escape.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Snackbar.make(view, "No app found to open the PDF", Snackbar.LENGTH_LONG).show();
        }
    }
}
