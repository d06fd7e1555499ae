/*
 * Runs a four-step personal verification flow on one screen, with one panel per step: real name
 * and ID number, transaction password, payment accounts, and shipping address. Reset hides every
 * panel and resets every step label, and each transition then shows exactly one panel. The ID
 * number is first checked locally by isIDNumber and then on the server. Face verification runs in
 * a separate activity, and its result (REALNAMECODE) sets faceVerified and opens the password
 * step. The password step, the payment account uploads and the address step each lead forward, and
 * requestAttestation finally sends the name and ID from the first panel. The back key and the
 * title's left button both step back one panel, and the fields for image paths, region names and
 * faceVerified hold state across steps.
 */
package com.melnodex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.base.MyGloble;
import com.melnodex.hybrid.http.AppRequestCallback;
import com.melnodex.hybrid.http.adapter.SDResponse;
import com.melnodex.hybrid.model.BaseActModel;
import com.melnodex.library.customview.SDSendValidateButton;
import com.melnodex.live.R;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.baidu.FaceOnlineVerifyActivity;
import com.melnodex.live.baidu.RealBean;
import com.melnodex.live.common.CommonInterface;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.model.BaseModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;
import com.melnodex.live.shoppingmall.dialog.SelectImageBottomDialog;
import com.melnodex.live.shoppingmall.view.CityPickerView;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;

/*
个人认证
* */
public class SmRzActivity extends MyBaseActivity {

    /**
     * One handler serves every click bound by the annotation below, switching on the view id. Step
     * changes always call Reset first and then light up the target panel and its label, so that
     * two panels are never visible together.
     */
    @Override
    @OnClick({R.id.sm_rz_ok, R.id.sm_zhb_skm_ll, R.id.sm_wx_skm_ll, R.id.sm_skzh_ok, R.id.sm_shdz_xzdz,
            R.id.sm_shdz_ok, R.id.sm_rz_shdzll, R.id.sm_rz_jymm, R.id.jymm_ok, R.id.sm_skzh_tg, R.id.sm_shdz_tg})
    public void onClick(View v) {
        switch (v.getId()) {
            // Shows the real-name panel with its label highlighted. This is the same state the
            // back navigation restores from the password step.
            case R.id.sm_rz_sm:
                Reset();
                smRzSmll.setVisibility(View.VISIBLE);
                smRzSm.setTextColor(getColor(R.color.color_zt));
                smRzSm.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.smrz_2), null, null, null);
                break;
            // Shows the transaction password panel and fills in the phone number, as the
            // face-verification result handler does.
            case R.id.sm_rz_jymm:
                Reset();
                jymmLl.setVisibility(View.VISIBLE);
                smRzJymm.setTextColor(getColor(R.color.color_zt));
                smRzJymm.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.jymm2), null, null, null);
                // The number shown is the logged-in user's. The SMS code request and the
                // password request both read it from this view.
                jymmSjh.setText(UserModelDao.query().getMobile());
                break;
            // Validates the password form and then sets the transaction password. On status 1 it
            // moves straight to the payment account step.
            case R.id.jymm_ok:
                // Each check stops at the first field for which MyGloble.isNotEmpty returns false and
                // shows that field's prompt. The order of the checks decides which prompt the user
                // sees first.
                if (!MyGloble.isNotEmpty(jymmCode.getText().toString())) {
                    showMessage("请输入验证码");
                    return;
                }
                if (!MyGloble.isNotEmpty(jymm1.getText().toString())) {
                    showMessage("请设置交易密码");
                    return;
                }
                // Only the length is tested at this point, so a 5-character entry stops here and a
                // 6-character entry goes on to the confirmation checks.
                if (jymm1.getText().toString().length() != 6) {
                    showMessage("交易密码只能为6位数字");
                    return;
                }
                if (!MyGloble.isNotEmpty(jymm2.getText().toString())) {
                    showMessage("请再次输入交易密码");
                    return;
                }
                if (!jymm1.getText().toString().equals(jymm2.getText().toString())) {
                    showMessage("两次交易密码不一样");
                    return;
                }
                // The arguments are the new password, the SMS code, the constant 1 and the phone
                // number shown on screen. The number therefore has to be filled in before this
                // request is made.
                MelnoDexApi.requestSetPayPsw(jymm1.getText().toString(), jymmCode.getText().toString(), 1,
                        jymmSjh.getText().toString(), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body, a null response or a JSON body that parses to null
                        // changes nothing on screen and shows no message. Any status other than 1
                        // shows the server's error text and keeps the user on this step.
                        if (response != null && !TextUtils.isEmpty(response.body())) {
                            BaseModel result = new Gson().fromJson(response.body(), BaseModel.class);
                            if (result != null) {
                                if (result.getStatus() == 1) {
                                    showMessage("交易密码设置成功");
                                    Reset();
                                    smRzSkzhll.setVisibility(View.VISIBLE);
                                    smRzSkzh.setTextColor(getColor(R.color.color_zt));
                                    smRzSkzh.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.skxx_2), null, null, null);
                                } else {
                                    showMessage(result.getError());
                                }
                            }
                        }
                    }
                });
                break;
            // Shows the payment account panel. The same state is reached after the password is
            // saved and when stepping back from the address panel.
            case R.id.sm_rz_skzh:
                Reset();
                smRzSkzhll.setVisibility(View.VISIBLE);
                smRzSkzh.setTextColor(getColor(R.color.color_zt));
                smRzSkzh.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.skxx_2), null, null, null);
                break;
            // Shows the address panel with the same steps that showAddDz performs.
            case R.id.sm_rz_shdz:
                Reset();
                smRzShdzll.setVisibility(View.VISIBLE);
                smRzShdz.setTextColor(getColor(R.color.color_zt));
                smRzShdz.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.shdz_2), null, null, null);
                break;
            // The name must be non-empty. The ID must be non-empty and then pass isIDNumber before
            // any request is sent.
            case R.id.sm_rz_ok:
                if (!MyGloble.isNotEmpty(smRzName.getText().toString())) {
                    showMessage("请输入姓名");
                    return;
                }
                if (!MyGloble.isNotEmpty(smRzIdcard.getText().toString())) {
                    showMessage("请输入身份证号码");
                    return;
                }
                if (!isIDNumber(smRzIdcard.getText().toString())) {
                    showMessage("身份证输入有误");
                    return;
                }

                // The server checks only the ID number. The name is used later, as an extra for
                // face verification and in requestAttestation.
                MelnoDexApi.requestCheckRealName(smRzIdcard.getText().toString(), "realNameActivity", new LoadingStringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed without a null or empty check. On status 1, face
                        // verification starts with the typed name and ID and reports back under
                        // REALNAMECODE, and any other status shows the server's error as a long
                        // toast.
                        RealBean realBean = new Gson().fromJson(response.body(), RealBean.class);
                        if (realBean.getStatus() == 1) {
                            Intent intent = new Intent(SmRzActivity.this, FaceOnlineVerifyActivity.class);
                            intent.putExtra("username", smRzName.getText().toString());
                            intent.putExtra("idnumber", smRzIdcard.getText().toString());
                            startActivityForResult(intent, REALNAMECODE);
                        } else {
                            Toast.makeText(SmRzActivity.this, realBean.getError(), Toast.LENGTH_LONG).show();
                        }
                    }

                    // Calls the superclass's error handling first and then adds a generic network
                    // error message.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showMessage("网络错误");
                    }
                });


                break;
            case R.id.sm_skzh_ok:
                //支持：银行卡，支付宝，微信。
                if (!Is_Null()) {
                    showMessage("请填写相关信息");
                    return;
                }
                // A payment method counts as chosen when its name field is filled. A chosen method
                // must then have all of its other fields: a bank needs branch, account holder and
                // card number, while Alipay and WeChat each need an account and a receipt-code
                // image path.
                if (MyGloble.isNotEmpty(smYhkName.getText().toString())) {
                    if (!MyGloble.isNotEmpty(smYhkKhzh.getText().toString())) {
                        showMessage("请输入开户支行");
                        return;
                    } else if (!MyGloble.isNotEmpty(smYhkZhname.getText().toString())) {
                        showMessage("请输入账户姓名");
                        return;
                    } else if (!MyGloble.isNotEmpty(smYhkYhzh.getText().toString())) {
                        showMessage("请输入银行卡号");
                        return;
                    }
                }
                if (MyGloble.isNotEmpty(smZhbName.getText().toString())) {
                    if (!MyGloble.isNotEmpty(smZfbZh.getText().toString())) {
                        showMessage("请输入用户账号");
                        return;
                    } else if (!MyGloble.isNotEmpty(Zfbimg)) {
                        showMessage("请添加支付宝收款码");
                        return;
                    }
                }

                if (MyGloble.isNotEmpty(smWxName.getText().toString())) {
                    if (!MyGloble.isNotEmpty(smWxZh.getText().toString())) {
                        showMessage("请输入用户账号");
                        return;
                    } else if (!MyGloble.isNotEmpty(Wximg)) {
                        showMessage("请添加微信收款码");
                        return;
                    }
                }
                // The transaction password is obtained first and passed to every upload. Bank
                // ("1"), Alipay ("2") and WeChat ("3") are then sent one after another. Each is
                // sent only after the previous call succeeded, and only for a method whose name
                // field passed MyGloble.isNotEmpty. Each chain ends by moving to the address step
                // through showAddDz.
                GetPassWord(this).subscribe(new NewObserver<String>(this, this, false) {
                    @Override
                    protected void onSuccess(String password) {
                        //添加收款信息
                        if (MyGloble.isNotEmpty(smYhkName.getText().toString())) {
                            // Bank fields are sent as account holder, card number, bank name and
                            // branch, with the type "1". The Alipay and WeChat uploads instead
                            // send their name and account and leave the two later text arguments
                            // empty.
                            new NetWorkApi(SmRzActivity.this).AddSkXx("1",
                                    smYhkZhname.getText().toString(), smYhkYhzh.getText().toString(),
                                    smYhkName.getText().toString(), smYhkKhzh.getText().toString(),
                                    password, new File(""), "1").subscribe(new NewObserver(SmRzActivity.this, SmRzActivity.this) {
                                @Override
                                protected void onSuccess(Object o) {

                                    // This branch is reached only after the bank upload succeeded.
                                    // It then chains Alipay and WeChat in the same way that the
                                    // no-bank branch below does.
                                    if (MyGloble.isNotEmpty(smZhbName.getText().toString())) {
                                        new NetWorkApi(SmRzActivity.this).AddSkXx("2", smZhbName.getText().toString(),
                                                smZfbZh.getText().toString(), "", "",
                                                password, new File(Zfbimg), "1").subscribe(new NewObserver(SmRzActivity.this, SmRzActivity.this) {
                                            @Override
                                            protected void onSuccess(Object o) {

                                                if (MyGloble.isNotEmpty(smWxName.getText().toString())) {
                                                    new NetWorkApi(SmRzActivity.this).AddSkXx("3", smWxName.getText().toString(),
                                                            smWxZh.getText().toString(), "", "",
                                                            password, new File(Wximg), "1").subscribe(new NewObserver(SmRzActivity.this, SmRzActivity.this) {
                                                        @Override
                                                        protected void onSuccess(Object o) {
                                                            showAddDz();
                                                        }
                                                    });
                                                } else {
                                                    showAddDz();
                                                }
                                            }
                                        });
                                    } else {
                                        //添加微信
                                        if (MyGloble.isNotEmpty(smWxName.getText().toString())) {
                                            // Alipay was not chosen here, so WeChat follows the
                                            // bank upload directly. If WeChat was not chosen
                                            // either, the flow moves on to the address step.
                                            new NetWorkApi(SmRzActivity.this).AddSkXx("3", smWxName.getText().toString(),
                                                    smWxZh.getText().toString(), "", "",
                                                    password, new File(Wximg), "1").subscribe(new NewObserver(SmRzActivity.this, SmRzActivity.this) {
                                                @Override
                                                protected void onSuccess(Object o) {
                                                    showAddDz();
                                                }
                                            });
                                        } else {
                                            showAddDz();
                                        }
                                    }
                                }
                            });

                        } else {
                            //添加支付宝
                            if (MyGloble.isNotEmpty(smZhbName.getText().toString())) {
                                // Bank was not chosen, so the chain starts with Alipay, and WeChat
                                // follows only if the Alipay upload succeeded.
                                new NetWorkApi(SmRzActivity.this).AddSkXx("2", smZhbName.getText().toString(),
                                        smZfbZh.getText().toString(), "", "",
                                        password, new File(Zfbimg), "1").subscribe(new NewObserver(SmRzActivity.this, SmRzActivity.this) {
                                    @Override
                                    protected void onSuccess(Object o) {

                                        if (MyGloble.isNotEmpty(smWxName.getText().toString())) {
                                            new NetWorkApi(SmRzActivity.this).AddSkXx("3", smWxName.getText().toString(),
                                                    smWxZh.getText().toString(), "", "",
                                                    password, new File(Wximg), "1").subscribe(new NewObserver(SmRzActivity.this, SmRzActivity.this) {
                                                @Override
                                                protected void onSuccess(Object o) {
                                                    showAddDz();
                                                }
                                            });
                                        } else {
                                            showAddDz();
                                        }
                                    }
                                });
                            } else {
                                //添加微信
                                if (MyGloble.isNotEmpty(smWxName.getText().toString())) {
                                    // When neither bank nor Alipay is named, Is_Null has already
                                    // proven that the WeChat name is filled. For that reason this
                                    // innermost check has no else branch.
                                    new NetWorkApi(SmRzActivity.this).AddSkXx("3", smWxName.getText().toString(),
                                            smWxZh.getText().toString(), "", "",
                                            password, new File(Wximg), "1").subscribe(new NewObserver(SmRzActivity.this, SmRzActivity.this) {
                                        @Override
                                        protected void onSuccess(Object o) {
                                            showAddDz();
                                        }
                                    });
                                }
                            }
                        }
                    }
                });

                break;
            // Skipping the account step goes straight to the address panel without uploading
            // anything.
            case R.id.sm_skzh_tg:
                showAddDz();
                break;
            // The region check relies on smShdzXzdz, which is filled only by the city picker
            // callback. Passing it therefore means provincename, cityname and districtname were
            // set by a picker selection.
            case R.id.sm_shdz_ok:
                if (!MyGloble.isNotEmpty(smShdzName.getText().toString())) {
                    showMessage("请输入收货人姓名");
                    return;
                }
                if (!MyGloble.isNotEmpty(smShdzPhone.getText().toString())) {
                    showMessage("请输入收货人电话号码");
                    return;
                }
                if (!MyGloble.isNotEmpty(smShdzXzdz.getText().toString())) {
                    showMessage("请选择地区");
                    return;
                }
                if (!MyGloble.isNotEmpty(smShdzXxdz.getText().toString())) {
                    showMessage("请输入详细地址");
                    return;
                }
                // The address is sent as recipient, phone, the three region names from the picker
                // and the detailed address. Attestation is requested only after this call
                // succeeds.
                new NetWorkApi(SmRzActivity.this).AddShDz(smShdzName.getText().toString(), smShdzPhone.getText().toString(),
                        provincename, cityname, districtname, smShdzXxdz.getText().toString()).subscribe(new NewObserver(this, this) {
                    @Override
                    protected void onSuccess(Object o) {
                        requestAttestation();
                    }
                });
                break;
            // Skipping the address step requests attestation directly, so it still depends on
            // faceVerified.
            case R.id.sm_shdz_tg:
                requestAttestation();
                break;
            case R.id.sm_shdz_xzdz:
                // The picker is configured and then anchored to the region text view. Its
                // selection callback writes the three names into fields shared with the address
                // submit.
                CityPickerView cityPickerView = new CityPickerView();
                cityPickerView.init(this);
                cityPickerView.setConfig(SetCityConfig());
                //设置回调
                cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        super.onSelected(province, city, district);
                        // Stores the names separately for the request and shows them joined with
                        // no separator. For example, a province P, a city C and a district D
                        // appear as "PCD".
                        provincename = province.getName();
                        cityname = city.getName();
                        districtname = district.getName();
                        smShdzXzdz.setText(provincename + cityname + districtname);
                    }
                });
                //显示
                cityPickerView.showCityPicker(smShdzXzdz);
                break;
            case R.id.sm_zhb_skm_ll:
                // Only the first picked item is used. Its cropped path is preferred over its real
                // path, and if both are empty, Zfbimg keeps its previous value and that earlier
                // image is loaded again.
                new XPopup.Builder(SmRzActivity.this).asCustom(new SelectImageBottomDialog(SmRzActivity.this, 1, new SelectImageBottomDialog.OnButtonClickListener() {
                    @Override
                    public void onImageResult(ArrayList<LocalMedia> data) {
                        if (data != null && data.size() > 0) {
                            LocalMedia localMedia = data.get(0);
                            if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                                Zfbimg = localMedia.getCutPath();
                            } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                Zfbimg = localMedia.getRealPath();
                            }
                            MyGloble.Load_pictur(SmRzActivity.this, Zfbimg, smZfbIv);
                        }
                    }
                }, true)).show();
                break;
            case R.id.sm_wx_skm_ll:
                // The WeChat picker works the same way as the Alipay one, but it writes to Wximg
                // and previews the image in smWxIv.
                new XPopup.Builder(SmRzActivity.this).asCustom(new SelectImageBottomDialog(SmRzActivity.this, 1, new SelectImageBottomDialog.OnButtonClickListener() {
                    @Override
                    public void onImageResult(ArrayList<LocalMedia> data) {
                        if (data != null && data.size() > 0) {
                            LocalMedia localMedia = data.get(0);
                            if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                                Wximg = localMedia.getCutPath();
                            } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                Wximg = localMedia.getRealPath();
                            }
                            MyGloble.Load_pictur(SmRzActivity.this, Wximg, smWxIv);
                        }
                    }
                }, true)).show();
                break;
        }
    }

    public void AddYhk(String jymm) {


    }

    /**
     * Serves as the end point of every payment account upload chain and of the skip button. It
     * shows the address panel as the last step before attestation.
     */
    public void showAddDz() {
        Reset();
        smRzShdzll.setVisibility(View.VISIBLE);
        smRzShdz.setTextColor(getColor(R.color.color_zt));
        smRzShdz.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.shdz_2), null, null, null);
    }

    /**
     * Sends the name and ID number still held in the first step's fields, so those fields must
     * keep their values through all later steps. Success hands the caller RESULT_OK and finishes the activity. Failure leaves the
     * user on the current step.
     */
    private void requestAttestation() {
        // faceVerified is set only in onActivityResult, so both the address submit and the address
        // skip stop here until face verification has returned a non-null intent.
        if (!faceVerified) {
            showMessage("请先完成人脸识别");
            return;
        }
        // Only the title, the name and the ID number carry data. The other string arguments are
        // empty and the numeric argument is 0.
        CommonInterface.requestAttestation("身份认证", smRzName.getText().toString(), "", smRzIdcard.getText().toString(), "", "", "", 0, "", "", new AppRequestCallback<BaseActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // The result is judged by the callback's actModel and not by the SDResponse
                // argument. On success the activity finishes with RESULT_OK, and otherwise the
                // server's error is shown.
                if (actModel.isOk()) {
                    Toast.makeText(SmRzActivity.this, "认证成功", Toast.LENGTH_LONG).show();
                    setResult(RESULT_OK);
                    SmRzActivity.this.finish();
                } else {
                    showMessage(actModel.getError());
                }
            }

            @Override
            protected void onError(SDResponse resp) {
                super.onError(resp);
                showMessage("网络错误");
            }
        });
    }

    /**
     * Puts all four step labels back to black text with their inactive icons and hides all four
     * panels. Callers then turn on exactly one step.
     */
    public void Reset() {
        smRzSm.setTextColor(getColor(R.color.black));
        smRzSm.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.sm_rz1), null, null, null);
        smRzJymm.setTextColor(getColor(R.color.black));
        smRzJymm.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.jymm1), null, null, null);
        smRzSkzh.setTextColor(getColor(R.color.black));
        smRzSkzh.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.skxx_1), null, null, null);
        smRzShdz.setTextColor(getColor(R.color.black));
        smRzShdz.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.shdz_1), null, null, null);

        smRzSmll.setVisibility(View.GONE);
        jymmLl.setVisibility(View.GONE);
        smRzSkzhll.setVisibility(View.GONE);
        smRzShdzll.setVisibility(View.GONE);
    }

    /**
     * Request code for the face verification activity. onActivityResult ignores every other code.
     */
    public static final int REALNAMECODE = 998;
    /** Set once face verification has handed back its result; attestation waits for it. */
    private boolean faceVerified;
    @BindView(R.id.sm_rz_sm)
    TextView smRzSm;
    @BindView(R.id.sm_rz_jymm)
    TextView smRzJymm;
    @BindView(R.id.sm_rz_skzh)
    TextView smRzSkzh;
    @BindView(R.id.sm_rz_shdz)
    TextView smRzShdz;
    @BindView(R.id.sm_rz_idcard)
    EditText smRzIdcard;
    @BindView(R.id.sm_rz_name)
    EditText smRzName;
    @BindView(R.id.jymm_1)
    EditText jymm1;
    @BindView(R.id.jymm_2)
    EditText jymm2;
    /**
     * The phone number shown here is read back for both the SMS code request and the password
     * request.
     */
    @BindView(R.id.jymm_sjh)
    TextView jymmSjh;
    @BindView(R.id.jymm_code)
    AppCompatEditText jymmCode;
    /**
     * The code button, which is configured in initSDSendValidateButton and starts its countdown
     * only after the server reports success.
     */
    @BindView(R.id.jymm_send_code)
    SDSendValidateButton jymmSendCode;
    @BindView(R.id.sm_shdz_name)
    EditText smShdzName;
    @BindView(R.id.sm_shdz_phone)
    EditText smShdzPhone;
    @BindView(R.id.sm_shdz_xzdz)
    TextView smShdzXzdz;
    @BindView(R.id.sm_shdz_xxdz)
    EditText smShdzXxdz;
    @BindView(R.id.sm_shdz_ok)
    TextView smShdzOk;

    /**
     * The four step panels. The back navigation finds the current step by checking which of them
     * is VISIBLE, in the order real name, password, accounts, address.
     */
    @BindView(R.id.sm_rz_smll)
    LinearLayout smRzSmll;
    @BindView(R.id.jymm_ll)
    LinearLayout jymmLl;
    @BindView(R.id.sm_rz_skzhll)
    LinearLayout smRzSkzhll;
    @BindView(R.id.sm_rz_shdzll)
    LinearLayout smRzShdzll;
    @BindView(R.id.sm_yhk_name)
    EditText smYhkName;
    @BindView(R.id.sm_yhk_khzh)
    EditText smYhkKhzh;
    @BindView(R.id.sm_yhk_zhname)
    EditText smYhkZhname;
    @BindView(R.id.sm_yhk_yhzh)
    EditText smYhkYhzh;
    @BindView(R.id.sm_zhb_name)
    EditText smZhbName;
    @BindView(R.id.sm_zhb_zh)
    EditText smZfbZh;
    @BindView(R.id.sm_zhb_iv)
    ImageView smZfbIv;
    @BindView(R.id.sm_wx_name)
    EditText smWxName;
    @BindView(R.id.sm_wx_zh)
    EditText smWxZh;
    @BindView(R.id.sm_wx_iv)
    ImageView smWxIv;

    /**
     * Shared state between callbacks. The region names come from the city picker, and the image
     * paths come from the picker dialogs and are read by the account validation and uploads.
     */
    String provincename, cityname, districtname, Wximg, Zfbimg;


    /**
     * setContentView has to come before ButterKnife.bind so that the bound views exist. iniView
     * has to come after the bind because it uses those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_sm_rz);
        ButterKnife.bind(this);
        iniView();
    }

    @BindView(R.id.sm_skzh_ok)
    TextView smSkzhOk;

    @OnClick(R.id.jymm_ll)
    public void onClick() {
    }

    /**
     * The title's left button duplicates the back-key logic in onKeyDown: on the first panel it
     * finishes the activity, and on any other panel it shows the previous one.
     */
    private void iniView() {
        SetTitle("个人信息");
        mTitle.mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (smRzSmll.getVisibility() == View.VISIBLE) {
                    finish();
                } else if (jymmLl.getVisibility() == View.VISIBLE) {
                    Reset();
                    smRzSmll.setVisibility(View.VISIBLE);
                    smRzSm.setTextColor(getColor(R.color.color_zt));
                    smRzSm.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.smrz_2), null, null, null);
                } else if (smRzSkzhll.getVisibility() == View.VISIBLE) {
                    Reset();
                    jymmLl.setVisibility(View.VISIBLE);
                    smRzJymm.setTextColor(getColor(R.color.color_zt));
                    smRzJymm.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.jymm2), null, null, null);
                    // Returning to the password step fills the phone number again, as the forward
                    // transitions do.
                    jymmSjh.setText(UserModelDao.query().getMobile());
                } else if (smRzShdzll.getVisibility() == View.VISIBLE) {
                    Reset();
                    smRzSkzhll.setVisibility(View.VISIBLE);
                    smRzSkzh.setTextColor(getColor(R.color.color_zt));
                    smRzSkzh.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.skxx_2), null, null, null);
                }
            }
        });
        initSDSendValidateButton();
    }

    /**
     * The enabled and disabled text colors are the same, so only the background drawable shows the
     * difference during the countdown.
     */
    private void initSDSendValidateButton() {
        jymmSendCode.setmTextEnable("获取验证码");
        jymmSendCode.setmTextColorEnable(getColor(R.color.color_zt));
        jymmSendCode.setmTextColorDisable(getColor(R.color.color_zt));
        jymmSendCode.setmBackgroundEnableResId(R.drawable.bg_login_send_code);
        jymmSendCode.setmBackgroundDisableResId(R.drawable.bg_login_send_code_disable);
        jymmSendCode.updateViewState(true);
        jymmSendCode.setmListener(new SDSendValidateButton.SDSendValidateButtonListener() {
            @Override
            public void onClickSendValidateButton() {
                StringCallback stringCallback = new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response != null && !TextUtils.isEmpty(response.body())) {
                            Gson gson = new Gson();
                            BaseModel result = gson.fromJson(response.body(), BaseModel.class);
                            // A 60-second countdown starts only on status 1. Other statuses show
                            // the server's error and leave the button clickable for another
                            // request.
                            if (result != null && result.getStatus() == 1) {
                                jymmSendCode.setmDisableTime(60);
                                jymmSendCode.startTickWork();
                                showMessage("短信发送成功");
                            } else if (result != null) {
                                showMessage(result.getError());
                            }
                        }
                    }
                };
                // The code is sent to the number shown in jymmSjh, which every way into the
                // password step fills in.
                MelnoDexApi.requestSendMsmCode(jymmSjh.getText().toString(), stringCallback);
            }

            @Override
            public void onTick() {
            }

            @Override
            public void onStop() {
                // Puts the button's label back after the countdown stops.
                jymmSendCode.setmTextEnable("获取验证码");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first for every request code, so results for other request codes are handled
        // there before this method returns.
        super.onActivityResult(requestCode, resultCode, intent);
        // Other request codes are the image pickers' results, which super has handed on.
        if (requestCode != REALNAMECODE) return;
        // A non-null intent moves on to the transaction password step, whatever the result code.
        // A null intent finishes the activity.
        if (intent != null) {
            // Besides opening the password step, this locks the name and ID fields. That keeps the
            // values later sent by requestAttestation equal to the ones that were face-verified.
            Reset();
            jymmLl.setVisibility(View.VISIBLE);
            smRzJymm.setTextColor(getColor(R.color.color_zt));
            smRzJymm.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.jymm2), null, null, null);
            jymmSjh.setText(UserModelDao.query().getMobile());
            smRzName.setEnabled(false);
            smRzIdcard.setEnabled(false);
            faceVerified = true;
        } else {
            finish();
        }
    }

    public boolean isIDNumber(String IDNumber) {

        // Null or empty input is rejected before the regex runs.
        if (IDNumber == null || "".equals(IDNumber)) {
            return false;
        }
        // 定义判别用户身份证号的正则表达式（要么是15位，要么是18位，最后一位可以为字母）
//假设18位身份证号码:41000119910101123X  410001 19910101 123X
//^开头
//[1-9] 第一位1-9中的一个      4
//\\d{5} 五位数字           10001（前六位省市县地区）
//(18|19|20)                19（现阶段可能取值范围18xx-20xx年）
//\\d{2}                    91（年份）
//((0[1-9])|(10|11|12))     01（月份）
//(([0-2][1-9])|10|20|30|31)01（日期）
//\\d{3} 三位数字            123（第十七位奇数代表男，偶数代表女）
//[0-9Xx] 0123456789Xx其中的一个 X（第十八位为校验值）
//$结尾

//假设15位身份证号码:410001910101123  410001 910101 123
//^开头
//[1-9] 第一位1-9中的一个      4
//\\d{5} 五位数字           10001（前六位省市县地区）
//\\d{2}                    91（年份）
//((0[1-9])|(10|11|12))     01（月份）
//(([0-2][1-9])|10|20|30|31)01（日期）
//\\d{3} 三位数字            123（第十五位奇数代表男，偶数代表女），15位身份证不含X
//$结尾

        boolean matches = IDNumber.matches("(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)");

        //判断第18位校验值
        if (matches) {

            // The regex alone decides 15-character numbers. An 18-character match must also pass
            // the weighted checksum: the first 17 digits are multiplied by their weights and
            // summed, and the sum modulo 11 selects the expected last character.
            if (IDNumber.length() == 18) {
                try {
                    char[] charArray = IDNumber.toCharArray();
                    //前十七位加权因子
                    int[] idCardWi = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                    //这是除以11后，可能产生的11位余数对应的验证码
                    String[] idCardY = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
                    // The regex has already guaranteed that the first 17 characters are digits. If
                    // parsing does throw, the catch below returns false.
                    int sum = 0;
                    for (int i = 0; i < idCardWi.length; i++) {
                        int current = Integer.parseInt(String.valueOf(charArray[i]));
                        int count = current * idCardWi[i];
                        sum += count;
                    }
                    char idCardLast = charArray[17];
                    int idCardMod = sum % 11;
                    // Both sides are upper-cased, so x and X are both accepted. For example, a
                    // weighted sum of 145 gives 145 % 11 = 2, and idCardY[2] is "X", so the number
                    // passes only if it ends in X or x.
                    if (idCardY[idCardMod].toUpperCase().equals(String.valueOf(idCardLast).toUpperCase())) {
                        return true;
                    } else {
                        return false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        // Reached only for a failed regex match or a 15-character match. An 18-character match
        // always returns inside the checksum block.
        return matches;
    }

    /**
     * Returns true as soon as any one of the bank, WeChat or Alipay name fields passes
     * MyGloble.isNotEmpty. Returns false only when none does.
     */
    public boolean Is_Null() {
        // The bank name is checked first, then WeChat, then Alipay. Each check only needs its name
        // field, so whether the other fields are filled is decided later, in the click handler.
        if (MyGloble.isNotEmpty(smYhkName.getText().toString())) return true;
        if (MyGloble.isNotEmpty(smWxName.getText().toString())) return true;
        if (MyGloble.isNotEmpty(smZhbName.getText().toString())) return true;
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on every panel by returning true, so only the first panel finishes
        // the activity. Any other panel steps back one, for example from the address panel to the
        // accounts panel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (smRzSmll.getVisibility() == View.VISIBLE) {
                finish();
            } else if (jymmLl.getVisibility() == View.VISIBLE) {
                Reset();
                smRzSmll.setVisibility(View.VISIBLE);
                smRzSm.setTextColor(getColor(R.color.color_zt));
                smRzSm.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.smrz_2), null, null, null);
            } else if (smRzSkzhll.getVisibility() == View.VISIBLE) {
                Reset();
                jymmLl.setVisibility(View.VISIBLE);
                smRzJymm.setTextColor(getColor(R.color.color_zt));
                smRzJymm.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.jymm2), null, null, null);
                // As with the title button, returning to the password step fills the phone number
                // again.
                jymmSjh.setText(UserModelDao.query().getMobile());
            } else if (smRzShdzll.getVisibility() == View.VISIBLE) {
                Reset();
                smRzSkzhll.setVisibility(View.VISIBLE);
                smRzSkzh.setTextColor(getColor(R.color.color_zt));
                smRzSkzh.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.skxx_2), null, null, null);
            }
            return true;
        }

        // Keys other than back fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
