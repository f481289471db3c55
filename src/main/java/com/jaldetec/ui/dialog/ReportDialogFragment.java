/*
 * Shows a centered report dialog where the user picks one of seven fixed reasons from a list and
 * may add free text. onViewCreated builds the list through setAdapter, where item taps update
 * selectedIndex and the adapter's highlight. The submit button then passes the chosen reason
 * joined with the typed text to the callback set by setOnClickListener. The dialog stays
 * cancelable, and a back press closes it without calling the callback.
 */
package com.jaldetec.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldetec.R;
import com.jaldetec.ui.home.SpaceItemDecoration;
import com.jaldetec.ui.main.BaseUIDialogFragment;
import com.jaldetec.util.AppUtils;
import com.jaldetec.util.OnBaseBackListener;
import com.jaldetec.util.RecyclerViewUtil;
import com.jaldetec.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用DialogFragment版本
 */
public class ReportDialogFragment extends BaseUIDialogFragment {
    /**
     * Filled by setAdapter; selectedIndex indexes into it, so it must be filled before submit
     * runs.
     */
    public List reasons = new ArrayList<>();
    /**
     * Starts at 0, so submitting without tapping a row reports the first reason.
     */
    public int selectedIndex = 0;
    /**
     * Receives onBack(true, reason + text) from submit only.
     */
    public OnBaseBackListener callback;
    public LinearLayoutManager layoutManager;

    /**
     * Dismisses before calling back. For example, index 2 with typed text "abc" sends the third
     * reason followed directly by "abc" with no separator; empty text sends the reason alone.
     */
    public final void submit(EditText view, View v){
        ToastUtils.s(getContext(),"选择的第"+selectedIndex+"个");
        dismiss();
        if (callback != null) {
            String reason = (String) reasons.get(selectedIndex);
            // Appending "" turns the Editable into a String.
            String contnet = view.getText()+"";
            callback.onBack(true, reason+contnet);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_fragment_report, container ,false);
        // Window features must be requested before the window's content is set, so the title bar
        // is dropped while the view is still being created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        EditText editText = view.findViewById(R.id.tvcontent);
        RecyclerView recyclerView = view.findViewById(R.id.workslist);
        // The list is built before the button is wired, so reasons is filled by the time submit
        // can run.
        setAdapter(recyclerView);

        View closeBt = view.findViewById(R.id.verify_login_bt);
        closeBt.setOnClickListener(v -> {
           submit( editText, v);
        });
    }

    /**
     * The order of these adds is the index order that submit reads through selectedIndex.
     */
    public void setAdapter(RecyclerView recyclerView) {
        reasons.add("违法、色情或涉政内容");
        reasons.add("抄袭或盗用他人内容");
        reasons.add("造谣或欺诈");
        reasons.add("发广告、垃圾营销");
        reasons.add("侮辱诽谤或不友善");
        reasons.add("冒充官方或他人账号");
        reasons.add("其他");

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        SpaceItemDecoration decoration = new SpaceItemDecoration("LEFTRIGHT", 0, 0, 10, reasons.size());

        ReportDialogAdapter adapter = new ReportDialogAdapter(getContext(), reasons);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Row taps arrive through RecyclerViewUtil rather than the adapter; each tap records the
        // position for submit and tells the adapter which row to mark.
        RecyclerViewUtil recyclerUtils = new RecyclerViewUtil(getContext(), recyclerView);
        recyclerUtils.setOnItemClickListener(new RecyclerViewUtil.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                selectedIndex = position;
                adapter.setCurrent(position);
            }
        });
    }

    @Override
    public void setDialogWindow(Window window) {
        // Width is the screen width less 100 dp in pixels: on a 1080 px screen where 100 dp comes
        // to 300 px, the dialog is 780 px wide, centered, with content height.
        int ScreenWidth = AppUtils.getScreenWidth(getContext());
        int ScreenPud = AppUtils.dip2px(getContext(), 100.0);
        window.setLayout(ScreenWidth-ScreenPud, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void setOnClickListener(OnBaseBackListener<Boolean> callback) {
        this.callback = callback;
    }

    /**
     * Stores isUpdate in the arguments under "key_update".
     */
    public static ReportDialogFragment newInstance(boolean isUpdate) {
        Bundle args = new Bundle();
        args.putBoolean("key_update", isUpdate);
        ReportDialogFragment fragment = new ReportDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
