/*
 * Binds an inflated general reader settings layout, rooted at a NestedScrollView, to final fields
 * for its seven switches and one spinner view. The inflate overloads create the tree and delegate
 * to bind. bind looks each child up by id and either builds the binding or throws, naming the
 * first id it fails to find.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jaldetec.R;

import org.zaltenor.widget.MaterialSpinnerView;

/**
 * Fields are final and set once. When the binding is built through bind, every field is non-null
 * and belongs to the tree under rootView.
 */
public final class ReaderGeneralSettingsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final SwitchMaterial alwaysShowChapterTransition;

    /**
     * The only child that is not a switch. bind's generic lookup casts to MaterialSpinnerView, so
     * the element at this id must be that class or a subclass.
     */
    @NonNull
    public final MaterialSpinnerView backgroundColor;

    @NonNull
    public final SwitchMaterial cutoutShort;

    @NonNull
    public final SwitchMaterial fullscreen;

    @NonNull
    public final SwitchMaterial keepscreen;

    @NonNull
    public final SwitchMaterial longTap;

    @NonNull
    public final SwitchMaterial pageTransitions;

    @NonNull
    public final SwitchMaterial showPageNumber;

    /**
     * Assigns without checks. The annotations are not enforced at run time, so only bind
     * guarantees non-null arguments.
     */
    public ReaderGeneralSettingsBinding(@NonNull NestedScrollView rootView,
            @NonNull SwitchMaterial alwaysShowChapterTransition, @NonNull MaterialSpinnerView backgroundColor,
            @NonNull SwitchMaterial cutoutShort, @NonNull SwitchMaterial fullscreen,
            @NonNull SwitchMaterial keepscreen, @NonNull SwitchMaterial longTap,
            @NonNull SwitchMaterial pageTransitions, @NonNull SwitchMaterial showPageNumber) {
        this.rootView = rootView;
        this.alwaysShowChapterTransition = alwaysShowChapterTransition;
        this.backgroundColor = backgroundColor;
        this.cutoutShort = cutoutShort;
        this.fullscreen = fullscreen;
        this.keepscreen = keepscreen;
        this.longTap = longTap;
        this.pageTransitions = pageTransitions;
        this.showPageNumber = showPageNumber;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout params, and the result is left
     * detached.
     */
    @NonNull
    public static ReaderGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root rather than the parent. Attaching is done
        // by hand just below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.reader_general_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up eight children in constructor order beneath the root, not the root itself. A root
     * that is not a ViewGroup makes the first lookup fail, so the exception names
     * always_show_chapter_transition.
     */
    @NonNull
    public static ReaderGeneralSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // id is updated before each lookup so the failure path reports the view that just
            // failed. For example, if only fullscreen is absent, the three lookups before it
            // succeed and the message names fullscreen.
            id = R.id.always_show_chapter_transition;
            SwitchMaterial alwaysShowChapterTransition = ViewBindings.findChildViewById(rootView, id);
            if (alwaysShowChapterTransition == null) {
                break missingId;
            }

            id = R.id.background_color;
            MaterialSpinnerView backgroundColor = ViewBindings.findChildViewById(rootView, id);
            if (backgroundColor == null) {
                break missingId;
            }

            id = R.id.cutout_short;
            SwitchMaterial cutoutShort = ViewBindings.findChildViewById(rootView, id);
            if (cutoutShort == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            SwitchMaterial fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.keepscreen;
            SwitchMaterial keepscreen = ViewBindings.findChildViewById(rootView, id);
            if (keepscreen == null) {
                break missingId;
            }

            id = R.id.long_tap;
            SwitchMaterial longTap = ViewBindings.findChildViewById(rootView, id);
            if (longTap == null) {
                break missingId;
            }

            id = R.id.page_transitions;
            SwitchMaterial pageTransitions = ViewBindings.findChildViewById(rootView, id);
            if (pageTransitions == null) {
                break missingId;
            }

            id = R.id.show_page_number;
            SwitchMaterial showPageNumber = ViewBindings.findChildViewById(rootView, id);
            if (showPageNumber == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast still throws
            // ClassCastException if the root is not a NestedScrollView.
            return new ReaderGeneralSettingsBinding((NestedScrollView) rootView,
                    alwaysShowChapterTransition, backgroundColor, cutoutShort, fullscreen, keepscreen, longTap,
                    pageTransitions, showPageNumber);
        }
        // Converts the failing id into package:type/entry form for the message. getResourceName
        // throws Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
