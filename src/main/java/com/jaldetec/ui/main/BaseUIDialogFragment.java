package com.jaldetec.ui.main;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/** A dialog fragment whose window each subclass lays out in setDialogWindow, when it starts. */
public class BaseUIDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            setDialogWindow(dialog.getWindow());
        }
    }

    public void setDialogWindow(Window window) {
    }
}
