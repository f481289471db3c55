/*
 * Binds the reader_error layout: a LinearLayout root holding actionRetry, a ReaderButton, and
 * errorMessage, a TextView. Both inflate overloads go through bind, which either returns an
 * instance with both views present or throws NullPointerException naming the first missing ID.
 */
package com.jaldetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldetec.R;
import com.jaldetec.reader.viewer.ReaderButton;

public final class ReaderErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ReaderButton actionRetry;

    @NonNull
    public final TextView errorMessage;

    public ReaderErrorBinding(@NonNull LinearLayout rootView, @NonNull ReaderButton actionRetry,
        @NonNull TextView errorMessage) {
      this.rootView = rootView;
      this.actionRetry = actionRetry;
      this.errorMessage = errorMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ReaderErrorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against the parent gives the root suitable layout params while attach stays
      // false. The manual addView below attaches only on request and then needs a non-null parent.
      View root = inflater.inflate(R.layout.reader_error, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ReaderErrorBinding bind(@NonNull View rootView) {
      int id;
      // The retry button is looked up first, then the message. A break leaves id on the view that
      // was not found, and the code after the block turns it into the exception text.
      missingId: {
        id = R.id.action_retry;
        ReaderButton actionRetry = ViewBindings.findChildViewById(rootView, id);
        if (actionRetry == null) {
          break missingId;
        }

        id = R.id.error_message;
        TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
        if (errorMessage == null) {
          break missingId;
        }

        return new ReaderErrorBinding((LinearLayout) rootView, actionRetry, errorMessage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
