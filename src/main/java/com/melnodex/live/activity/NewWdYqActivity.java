/*
 * Shows the user's invitation as a swipeable gallery of nine card pages and lets the user share or
 * save the page they are looking at. The invitation data is fetched once in onCreate through
 * NetWorkApi.WdYq; only when it arrives are the page list and banner built. Each page pairs the
 * same downloaded model with a different local background image. onPageSelected keeps
 * Adapter_position in step with the visible page, and onClick appends that index to the user id to
 * name what it shares or saves.
 */
package com.melnodex.live.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.model.NewWdYqModel;
import com.melnodex.live.model.WdYqModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class NewWdYqActivity extends MyBaseActivity {

    @BindView(R.id.new_wdyq_banner)
    Banner newWdyqBanner;


    /**
     * Stays null until the WdYq request succeeds; onClick ignores both buttons until then.
     */
    WdYqModel wdYqModel;
    /**
     * Always nine entries after SetView, all holding the same wdYqModel and differing only in
     * their background resource.
     */
    List<NewWdYqModel>newWdYqModelList;
    /**
     * Index of the selected banner page. It starts at 0 to match the first page shown, and is only
     * changed by onPageSelected.
     */
    int Adapter_position=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_new_wdyq);
        // Must follow setContentView so the banner can be found; until this runs, newWdyqBanner is
        // null.
        ButterKnife.bind(this);
        iniView();
        iniData();
    }


    private void iniView(){
        SetTitle("我的邀请");
    }


    private void iniData(){
        // The banner is set up only inside the success callback, so nothing is shown if the
        // request fails.
        new NetWorkApi(this).WdYq().subscribe(new NewObserver<WdYqModel>(this,this,true) {
            @Override
            protected void onSuccess(WdYqModel wdYqModel_) {
                wdYqModel=wdYqModel_;
                SetView();
            }
        });
    }


    /**
     * Rebuilds the list from scratch on each call. Page order follows wdyq1 to wdyq9, so page
     * index 0 uses wdyq1.
     */
    private void SetView(){
        newWdYqModelList=new ArrayList<>();
        newWdYqModelList.add(new NewWdYqModel(wdYqModel,R.mipmap.wdyq1));
        newWdYqModelList.add(new NewWdYqModel(wdYqModel,R.mipmap.wdyq2));
        newWdYqModelList.add(new NewWdYqModel(wdYqModel,R.mipmap.wdyq3));
        newWdYqModelList.add(new NewWdYqModel(wdYqModel,R.mipmap.wdyq4));
        newWdYqModelList.add(new NewWdYqModel(wdYqModel,R.mipmap.wdyq5));
        newWdYqModelList.add(new NewWdYqModel(wdYqModel,R.mipmap.wdyq6));
        newWdYqModelList.add(new NewWdYqModel(wdYqModel,R.mipmap.wdyq7));
        newWdYqModelList.add(new NewWdYqModel(wdYqModel,R.mipmap.wdyq8));
        newWdYqModelList.add(new NewWdYqModel(wdYqModel,R.mipmap.wdyq9));
        inibanner();
    }



    private void inibanner(){
        // The gallery effect with a 10 spacing shows neighbouring pages beside the current one.
        // With auto loop off, pages change only when the user swipes, and a click on a page does
        // nothing.
        newWdyqBanner.setAdapter(new ImageTitleAdapter(newWdYqModelList))
                .setBannerGalleryEffect(0, 10)
                .isAutoLoop(false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                    }
                });

        newWdyqBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the saved or shared name tied to the page now in view.
                Adapter_position=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }




    @OnClick({R.id.new_wdyq_fx,R.id.new_wdyq_bc})
    @Override
    public void onClick(View v) {
        if (wdYqModel==null) return;
        switch (v.getId()){
            case R.id.new_wdyq_fx:
                // The name is "邀请码" followed by the user id and the page index with no separator.
                // For example, user id 57 on the third page gives "邀请码572".
                MyGloble.fx(this,"邀请码"+wdYqModel.getUser_id()+Adapter_position,"请先保存邀请函");
                break;
            case R.id.new_wdyq_bc:
                // Renders the whole banner view as currently drawn, including neighbouring pages
                // shown by the gallery effect, into its drawing cache.
                newWdyqBanner.setDrawingCacheEnabled(true);
                // The cached bitmap is copied first, so the copy survives when the cache is turned
                // off on the next line.
                Bitmap bitmap = Bitmap.createBitmap(newWdyqBanner.getDrawingCache());
                newWdyqBanner.setDrawingCacheEnabled(false);
                MyGloble.saveBitmap("邀请码"+wdYqModel.getUser_id()+Adapter_position,bitmap,this);
                break;
        }
    }

    /**
     * Binds each page: its background image plus the shared avatar, QR image, nickname and user id
     * from the downloaded model.
     */
    class ImageTitleAdapter  extends BannerAdapter<NewWdYqModel, BannerHolder> {


        public ImageTitleAdapter(List<NewWdYqModel>list) {
            super(list);
        }

        @Override
        public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new BannerHolder(LayoutInflater.from(NewWdYqActivity.this).inflate(R.layout.a_wdyq_item, parent, false));
        }

        @Override
        public void onBindView(BannerHolder holder, NewWdYqModel data, int position, int size) {
            MyGloble.Load_pictur(NewWdYqActivity.this,data.getUrl(),holder.imageView_iv);
            // The avatar goes through Load_pictur_yuan, while the background and QR image use
            // Load_pictur.
            MyGloble.Load_pictur_yuan(NewWdYqActivity.this,data.getModel().getHead_image(),holder.imageView_tx);
            MyGloble.Load_pictur(NewWdYqActivity.this,data.getModel().getQr(),holder.imageView_ewm);
            holder.textView_name.setText(data.getModel().getNick_name());
            holder.textView_yqm.setText("邀请码: "+data.getModel().getUser_id());
        }
    }



    /**
     * Looks up the five child views once per inflated a_wdyq_item, so onBindView only fills them
     * in.
     */
    class BannerHolder extends RecyclerView.ViewHolder{

        public ImageView imageView_iv,imageView_tx,imageView_ewm;
        public TextView textView_name,textView_yqm;

        public BannerHolder(View itemView) {
            super(itemView);
            imageView_iv=itemView.findViewById(R.id.wdyq_item_iv);
            imageView_tx=itemView.findViewById(R.id.wdyq_item_tx);
            imageView_ewm=itemView.findViewById(R.id.wdyq_item_ewm);
            textView_name=itemView.findViewById(R.id.wdyq_item_name);
            textView_yqm=itemView.findViewById(R.id.wdyq_item_yqm);
        }
    }
}
