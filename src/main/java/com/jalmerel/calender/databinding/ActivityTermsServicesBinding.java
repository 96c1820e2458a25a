/*
 * Declares the view references for the terms-of-service layout and the static ways to obtain a
 * binding for it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the activity_terms_services layout id. Overloads without a component pass DataBindingUtil's
 * default one. A concrete subclass fills the five final fields from the inflated views through the
 * protected constructor.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.R;

@SuppressWarnings("ALL")
public abstract class ActivityTermsServicesBinding extends ViewDataBinding {
    @NonNull
    public final CardView addeptContinue;
    @NonNull
    public final AppCompatTextView tvAgreement;

    @SuppressWarnings({
            "unchecked"
    })
    protected ActivityTermsServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView addeptContinue, AppCompatTextView tvAgreement, TextView tvNotes, AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addeptContinue = addeptContinue;
        this.tvAgreement = tvAgreement;
        this.tvNotes = tvNotes;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTerms = tvTerms;
    }

    @NonNull
    public static ActivityTermsServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the resulting root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @Deprecated
    @NonNull
    public static ActivityTermsServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and an attachToRoot of false leave the root detached; the caller must add
        // it to a view hierarchy.
        return (ActivityTermsServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_terms_services, null, false, component);
    }

    @SuppressWarnings("unused")
    @Deprecated
    @NonNull
    public static ActivityTermsServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_terms_services instead of inflating a new
        // one.
        return (ActivityTermsServicesBinding) bind(component, view, R.layout.activity_terms_services);
    }

    @NonNull
    public static ActivityTermsServicesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTermsServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    @NonNull
    public static ActivityTermsServicesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent supplies layout parameters for the root; with attachToRoot true the
        // root is also added to that parent.
        return (ActivityTermsServicesBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_terms_services, root, attachToRoot, component);
    }

    /**
     * Declared after the methods, but as final fields they are assigned exactly once, in the
     * constructor.
     */
    @NonNull
    public final TextView tvNotes;
    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;
    @NonNull
    public final AppCompatTextView tvTerms;
}
