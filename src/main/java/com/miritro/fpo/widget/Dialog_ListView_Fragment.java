package com.miritro.fpo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import com.miritro.fpo.view.adapter.SearchDialogAdapter;
import com.miritro.fpo.view.serviceview.CallbackStateDistrictTaluk;
import com.miritro.fpo.view.serviceview.CallbackTalukPanchayatVillage;
import com.miritro.fpo.view.serviceview.Cropcallback;
import com.miritro.fpo.view.serviceview.PanchayatView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Suppresses the lint check on fragment constructors, since every constructor here takes
 * arguments.
 */
@SuppressLint("ValidFragment")
public class Dialog_ListView_Fragment extends DialogFragment {
    private ListView mListView;
    List<String> items = new ArrayList<>();
    List<String> originalItems = new ArrayList<>();
    String dialogType = null;
    int selectedId=0;
    /**
     * Static, so one value is shared by every instance of this dialog.
     */
    public static String _Dialog_SelectedValue;
    HashMap<String, String> currentItem = new HashMap<>();
    ArrayList<HashMap<String, String>> itemMaps = new ArrayList<>();
    SearchDialogAdapter adapter = null;

    private TextView mDialogHeader;
    private EditText mSearchEditText;
    private DialogListviewListener dialogListviewListener;
    private CallbackStateDistrictTaluk callbackStateDistrictTaluk;
    private Cropcallback cropcallback;
    private PanchayatView panchayatView;
    private CallbackTalukPanchayatVillage mCallbackTalukPanchayatVillage;
    Context context;
    public interface DialogListviewListener {
        void onGetListItemPosition(int dialogListId);
    }

    public Dialog_ListView_Fragment(Context context, List<String> items, List<String> originalItems, String dialogType) {
        this.context=context;
        this.originalItems=originalItems;
        this.dialogType=dialogType;
        this.items=items;
    }

    /**
     * The constructors without an originalItems argument leave originalItems as an empty list.
     */
    public Dialog_ListView_Fragment(Context context, List<String> items, String dialogType) {
        this.context=context;
        this.dialogType=dialogType;
        this.items=items;
    }
    public Dialog_ListView_Fragment(Context context, List<String> items, String dialogType,CallbackStateDistrictTaluk callbackStateDistrictTaluk) {
        this.context=context;
        this.dialogType=dialogType;
        this.callbackStateDistrictTaluk=callbackStateDistrictTaluk;
        this.items=items;
    }

    public Dialog_ListView_Fragment(Context context, List<String> items, String dialogType,CallbackTalukPanchayatVillage mCallbackTalukPanchayatVillage) {
        this.context=context;
        this.dialogType=dialogType;
        this.mCallbackTalukPanchayatVillage=mCallbackTalukPanchayatVillage;
        this.items=items;
    }
    public Dialog_ListView_Fragment(Context context, List<String> items, String dialogType,Cropcallback cropcallback) {
        this.context=context;
        this.dialogType=dialogType;
        this.cropcallback=cropcallback;
        this.items=items;
    }
    public Dialog_ListView_Fragment(Context context, List<String> items, String dialogType, PanchayatView panchayatView) {
        this.context = context;
        this.dialogType = dialogType;
        this.panchayatView = panchayatView;
        this.items=items;
    }

    /**
     * Must run only while attached, because getActivity() is dereferenced directly.
     */
    void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getActivity().getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A target fragment that does not implement DialogListviewListener is only logged and
            // leaves the listener null. No target fragment also gives null, since casting null
            // succeeds.
            dialogListviewListener = (DialogListviewListener) getTargetFragment();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        itemMaps.clear();
        currentItem.clear();
        // Each row keeps its position in items as "id", so a row still maps back to its original
        // index after the list is filtered. For items ["A","B"], this gives {id=0,value=A} and
        // {id=1,value=B}.
        for (int i = 0; i < items.size(); i++) {
            // A fresh map per row is needed; reusing one map would leave every entry in itemMaps
            // pointing at the last item.
            currentItem=new HashMap<String, String>();
            currentItem.put("id", String.valueOf(i));
            currentItem.put("value", items.get(i));
            itemMaps.add(currentItem);
        }
    }

    private TextWatcher filterTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable arg0) {
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            // When user changed the Text
            adapter.getFilter().filter(cs);
        }
    };

}
