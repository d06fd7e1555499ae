package com.melnodex.xianrou.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melnodex.xianrou.model.QKSmallVideoListModel;
import com.melnodex.xianrou.util.BogoVideoPlayerUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * The pages of the short-video feed: one page per video of the list it is given (the feed's own
 * list, which it refills before calling notifyDataSetChanged).
 */
public class ShortVideoAdapter extends FragmentStatePagerAdapter {

    private final List<QKSmallVideoListModel> list;

    public ShortVideoAdapter(FragmentManager fm, List<QKSmallVideoListModel> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        VideoPage page = new VideoPage();
        Bundle args = new Bundle();
        args.putString(VideoPage.VIDEO_URL, list.get(position).getVideo_url());
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * One page of the feed: the video view of one video, given to the shared player with that
     * video's address while shown (the feed starts the player).
     */
    public static class VideoPage extends Fragment {

        static final String VIDEO_URL = "video_url";

        private TXCloudVideoView videoView;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            videoView = new TXCloudVideoView(inflater.getContext());
            return videoView;
        }

        @Override
        public void onResume() {
            super.onResume();
            // only the current page is resumed: the player draws into its view
            BogoVideoPlayerUtils.getInstance(requireContext()).setTxCloudVideoView(videoView);
            BogoVideoPlayerUtils.getInstance().setVideoUrl(requireArguments().getString(VIDEO_URL));
        }
    }
}
