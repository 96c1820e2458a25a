/*
 * Rewrites each .class file under the given directory in place. rewrite re-encodes the constant
 * pool entry by entry into a buffer, applies MAP to UTF-8 strings only, and writes the file back
 * only if a string changed. The count and order of entries are kept, so pool indices used later in
 * the class stay valid, and the rest of the file is copied unread.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * Points the old support-library classes that a pre-AndroidX library names at their AndroidX
 * twins, by rewriting the class files' constant pools (what Jetifier does for such libraries).
 *   java tools/Jetify.java <classes dir>
 */
public class Jetify {
  /**
   * These are plain substring replacements applied in order, so they also hit descriptors such as
   * Landroid/support/v7/app/X; and signatures, not just bare class names.
   */
  private static final String[][] MAP = {
    {"android/support/v7/app/", "androidx/appcompat/app/"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"},
  };

  public static void main(String[] args) throws IOException {
    try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
      for (Path p : (List<Path>) s.filter(f -> f.toString().endsWith(".class")).toList()) rewrite(p);
    }
  }

  private static void rewrite(Path p) throws IOException {
    byte[] in = Files.readAllBytes(p);
    DataInputStream d = new DataInputStream(new java.io.ByteArrayInputStream(in));
    java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
    DataOutputStream o = new DataOutputStream(buf);
    // These are the magic number, then the minor and major version.
    o.writeInt(d.readInt());
    o.writeInt(d.readInt());
    int count = d.readUnsignedShort();
    o.writeShort(count);
    boolean changed = false;
    // Pool indices run from 1 to count-1.
    for (int i = 1; i < count; i++) {
      int tag = d.readUnsignedByte();
      o.writeByte(tag);
      switch (tag) {
        case 1 -> {
          // readUTF and writeUTF use the same two-byte length and modified UTF-8 that
          // CONSTANT_Utf8 entries use.
          String v = d.readUTF();
          String n = v;
          for (String[] m : MAP) n = n.replace(m[0], m[1]);
          changed |= !n.equals(v);
          o.writeUTF(n);
        }
        case 7, 8, 16, 19, 20 -> o.writeShort(d.readUnsignedShort());
        case 15 -> { o.writeByte(d.readUnsignedByte()); o.writeShort(d.readUnsignedShort()); }
        case 3, 4, 9, 10, 11, 12, 17, 18 -> o.writeInt(d.readInt());
        // Long and double constants take two pool slots, hence the extra i++.
        case 5, 6 -> { o.writeLong(d.readLong()); i++; }
        // An unknown tag has an unknown length, so the rest of the pool cannot be walked.
        default -> throw new IOException(p + ": constant tag " + tag);
      }
    }
    if (!changed) return;
    d.transferTo(o);
    Files.write(p, buf.toByteArray());
  }
}
