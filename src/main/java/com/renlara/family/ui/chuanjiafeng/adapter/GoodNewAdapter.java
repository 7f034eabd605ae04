/*
 * Shows an editable list of text entries, each row an input field with a delete icon, and reports
 * edits and deletions to a GoodNew listener. Binding first detaches the row's previous TextWatcher
 * and then fills the field, so filling it does not fire a change callback. A new watcher is
 * attached only when the field gains focus. Edit callbacks carry the EditText and the position
 * captured at bind time, so the listener reads the current text itself; delete taps carry the
 * position tag.
 */
package com.renlara.family.ui.chuanjiafeng.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.R;
import com.renlara.family.ui.chuanjiafeng.bean.GoodNewBean;

import java.util.ArrayList;

public class GoodNewAdapter extends RecyclerView.Adapter<GoodNewAdapter.GoodNewViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<GoodNewBean> arrayList;
    private GoodNew goodNew;

    public GoodNewAdapter(Context context,ArrayList<GoodNewBean> arrayList){
        this.context=context;
        this.arrayList=arrayList;
    }

    @NonNull
    @Override
    public GoodNewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_goodnew,viewGroup,false);
        GoodNewViewHolder goodNewViewHolder=new GoodNewViewHolder(view);
        goodNewViewHolder.image_shanchu.setOnClickListener(this);
        return goodNewViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodNewViewHolder goodNewViewHolder, @SuppressLint("RecyclerView") int i) {
        // setText fires any attached TextWatchers, so the old watcher, which still holds the
        // previous row's position, must be removed before the text is replaced.
        if (goodNewViewHolder.textWatcher != null) {
            goodNewViewHolder.et_context.removeTextChangedListener(goodNewViewHolder.textWatcher);
            goodNewViewHolder.textWatcher = null;
        }
        goodNewViewHolder.et_context.setText(arrayList.get(i).getName());
        goodNewViewHolder.image_shanchu.setTag(i);
        // This replaces any focus listener from an earlier bind. The watcher it creates stays
        // attached after focus is lost, until the next bind or the next focus removes it.
        goodNewViewHolder.et_context.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focus can arrive more than once per bind, so the earlier watcher is dropped
                    // to keep one watcher per field and one callback per edit.
                    if (goodNewViewHolder.textWatcher != null) {
                        goodNewViewHolder.et_context.removeTextChangedListener(goodNewViewHolder.textWatcher);
                    }
                    goodNewViewHolder.textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }
                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (goodNew!=null){
                                // i is the position captured at this bind, which is why the lint
                                // check on the position parameter is suppressed above.
                                goodNew.goodnew(goodNewViewHolder.et_context,i);
                            }
                        }
                    };                            //获取焦点
                    goodNewViewHolder.et_context.addTextChangedListener(goodNewViewHolder.textWatcher);
                    goodNewViewHolder.et_context.setTag(i);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Only the delete icon uses this listener, and its tag is always set in onBindViewHolder, so
     * the cast reads the row position.
     */
    @Override
    public void onClick(View v) {
        if (goodNew!=null){
            goodNew.shanchu(v,(Integer) v.getTag());
        }

    }

    public class GoodNewViewHolder extends RecyclerView.ViewHolder {
        private EditText et_context;
        private ImageView image_shanchu;
        private TextWatcher textWatcher;

        public GoodNewViewHolder(@NonNull View itemView) {
            super(itemView);
            et_context=itemView.findViewById(R.id.et_context);
            image_shanchu=itemView.findViewById(R.id.image_shanchu);
        }
    }

    public void setGoodNew(GoodNew goodNew) {
        this.goodNew = goodNew;
    }

    public interface GoodNew{
        void shanchu(View view,int position);
        void goodnew(View view,int plsition);
    }
}
