/*
 * Confirmation dialog for adopting pigs, filled from a Ry_ListModel and a RyYyModel passed as
 * serializable intent extras. It displays totals derived from the reservation's pig count and lets
 * the user step the count between 1 and 5. The confirm button first calls IsSmRz_toActivity, then
 * obtains a password through GetPassWord, then sends RengY with the chosen count; after RengY
 * succeeds it shows a message and closes. onStart picks the confirm button's background from
 * IsSmRz.
 */
package com.melnodex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyDialogBaseActivity;
import com.melnodex.live.model.RyYyModel;
import com.melnodex.live.model.Ry_ListModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;

public class OkRyActivty extends MyDialogBaseActivity {


    @BindView(R.id.ok_ry_lx)
    TextView okRyLx;
    @BindView(R.id.ok_ry_zp_sm)
    TextView okRyZpSm;
    @BindView(R.id.ok_ry_tians)
    TextView okRyTians;
    @BindView(R.id.ok_ry_js)
    TextView okRyJs;
    @BindView(R.id.ok_ry_number)
    TextView okRyNumber;
    @BindView(R.id.ok_ry_add)
    TextView okRyAdd;
    @BindView(R.id.ok_ry_qr)
    TextView okRyQr;
    @BindView(R.id.ok_ry_rpsl)
    TextView okRyRpsl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ok_ry_allrp)
    TextView okRyAllrp;



    /**
     * Both models must be present in the intent; iniView dereferences them without checks.
     */
    Ry_ListModel ryListModel;
    RyYyModel ryYyModel;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ok_ryz);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        ryListModel= (Ry_ListModel) intent.getSerializableExtra("Ry_ListModel");
        ryYyModel= (RyYyModel) intent.getSerializableExtra("RyYyModel");
        iniView();
    }


    private void iniView(){
        View_Touch(ll);
        okRyLx.setText(ryListModel.getName());
        // Numeric fields arrive as strings. A non-numeric value throws NumberFormatException here.
        // Example: should_bean "10" and pig_num "3" give 30.0, shown as "30.0".
        double ok_ry_zps=Double.parseDouble(ryListModel.getShould_bean())*Double.parseDouble(ryYyModel.getPig_num());
        okRyZpSm.setText("认养云猪到期可得"+ok_ry_zps+"猪票");
        // Computed once from the reservation's pig_num, so this and the reward total below do not
        // change when the user steps the count with the +/- buttons.
        okRyTians.setText(ryListModel.getComplete_num()+"天");
        double d=Double.parseDouble(ryListModel.getMedicinal_reward())*Double.parseDouble(ryYyModel.getPig_num());
        okRyRpsl.setText(d+"");
        // The editable count starts at the reserved pig count. The +/- buttons read it back from
        // this text view.
        okRyNumber.setText(ryYyModel.getPig_num());
        okRyAllrp.setText("用户已预约未认养："+ryYyModel.getPig_num()+"头"+"\n\n"+"用户肉票余额："+ryYyModel.getDiamonds());
    }


    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so this exit animation replaces the default one.
        overridePendingTransition(R.anim.top_to_bottom,R.anim.top_to_bottom);
    }




    @OnClick({R.id.ok_ryz_qx,R.id.ok_ry_js,R.id.ok_ry_add,R.id.ok_ry_qr})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ok_ryz_qx:
                finish();
                break;
            case R.id.ok_ry_js:
                Jsnumber();
                break;
            case R.id.ok_ry_add:
                Addnumber();
                break;
            case R.id.ok_ry_qr:
                // Nothing happens unless IsSmRz_toActivity returns true.
                if(IsSmRz_toActivity(this)){
                    GetPassWord(this).subscribe(new NewObserver<String>(this,this,false) {
                        @Override
                        protected void onSuccess(String json) {
                            // An empty password result sends no request.
                            if(!"".equals(json)){
                                // The count is taken from the displayed text at the moment of
                                // confirmation, not from ryYyModel.
                                new NetWorkApi(OkRyActivty.this).RengY(ryListModel.getId() + "", okRyNumber.getText().toString(), json).subscribe(new NewObserver(OkRyActivty.this,OkRyActivty.this,true) {
                                    @Override
                                    protected void onSuccess(Object result) {
                                        showMessage("认养成功");
                                        finish();
                                    }
                                });
                            }
                        }
                    });
                }
                break;
        }
    }


    /**
     * Raises the count with an upper bound of 5 and re-enables the minus button. For example, 4
     * becomes 5 and disables plus. A computed 6 is not written, so the count stays at 5.
     */
    private void Addnumber(){
        okRyJs.setClickable(true);
        okRyJs.setTextColor(getResources().getColor(R.color.black));
        int o=Integer.parseInt(okRyNumber.getText().toString())+1;
        if(o>=5){
            okRyAdd.setClickable(false);
            okRyAdd.setTextColor(getResources().getColor(R.color.gray));
        }
        if(o<=5) okRyNumber.setText(o+"");
    }


    /**
     * Lowers the count with a lower bound of 1 and re-enables the plus button. For example, 2
     * becomes 1 and disables minus. A computed 0 is not written, so the count stays at 1.
     */
    private void Jsnumber(){
        okRyAdd.setClickable(true);
        okRyAdd.setTextColor(getResources().getColor(R.color.black));
        int o=Integer.parseInt(okRyNumber.getText().toString())-1;
        if(o<=1){
            okRyJs.setClickable(false);
            okRyJs.setTextColor(getResources().getColor(R.color.gray));
        }
        if(o>=1) okRyNumber.setText(o+"");
    }


    @Override
    protected void onStart() {
        super.onStart();
        if(IsSmRz()) {
            okRyQr.setBackground(getDrawable(R.mipmap.ok_ry_bg2));
        }else {
            okRyQr.setBackground(getDrawable(R.mipmap.ok_ry_bg3));
        }
    }
}
