/*
 * Dialog-style activity shown with a QdXXModel from the intent. It displays the amounts from that
 * model in one text view. Both of its buttons close it with a custom exit animation.
 */
package com.melnodex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyDialogBaseActivity;
import com.melnodex.live.model.QdXXModel;

public class OkqdActivity extends MyDialogBaseActivity {

    @BindView(R.id.qdok_zp)
    TextView qdokZp;
    @BindView(R.id.ll)
    LinearLayout ll;


    QdXXModel qdXXModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qdok);
        ButterKnife.bind(this);
        // The model must be in the intent; iniView reads it without a null check.
        qdXXModel= (QdXXModel) getIntent().getSerializableExtra("qdXXModel");
        iniView();
    }


    private void iniView(){
        View_Touch(ll);
        // The two amounts are shown on separate lines, each after its own label.
        qdokZp.setText("获得猪票+"+qdXXModel.getSign_get()+"\n"+"获得红包+"+qdXXModel.getRed_bag());
    }


    @OnClick({R.id.qdok_lq,R.id.qdok_gb})
    @Override
    public void onClick(View v) {
        // Both buttons only close the dialog; neither does anything else first.
        switch (v.getId()){
            case R.id.qdok_lq:
                finish();
                break;
            case R.id.qdok_gb:
                finish();
                break;
        }
    }




    @Override
    public void finish() {
        super.finish();
        // Replaces the default close transition with top_to_bottom.
        overridePendingTransition(R.anim.top_to_bottom,R.anim.top_to_bottom);
    }
}
