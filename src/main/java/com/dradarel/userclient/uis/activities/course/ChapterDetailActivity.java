/*
 * Plays one course chapter's video and shows the course's chapter list, saving and gating progress
 * as the user moves between chapters. getChapterDetail loads detail for the current chapterId,
 * picks the matching chapter's resume position and sets the video source; the first-frame callback
 * then seeks to that position. Switching chapters, and stopping the screen, post the play position
 * through commitLearnTime; a switch reloads detail for the new chapter once the save answers. For
 * trial chapters a one-second poll pauses playback and shows the buy panel past the trial limit,
 * the buy button routes to ordering, and a payment event hides the panel and reloads. Swipe
 * gestures and volume keys drive window brightness and the music stream volume.
 */
package com.dradarel.userclient.uis.activities.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.ChapterAdapter;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.entity.WxPayStatusEntity;
import com.dradarel.userclient.entity.course.ChapterDetailEntity;
import com.dradarel.userclient.entity.course.ChapterEntity;
import com.dradarel.userclient.entity.course.CourseCreateOrderEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.widgets.CouseNextDialog;
import com.dradarel.userclient.utils.ToastUtil;
import com.dradarel.userclient.vodplayerview.widget.AliyunScreenMode;
import com.dradarel.userclient.vodplayerview.widget.AliyunVodPlayerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程章节
 */
public class ChapterDetailActivity extends BaseSwipeBackActivity {
    /**
     * Intent extra key for the chapter id; initViews reads it once, and a missing extra yields 0.
     */
    public static String EXTRA_CHAPTERID = "extra_chapterId";
    @BindView(R.id.player)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_chapter_update)
    TextView tvChapterUpdate;
    @BindView(R.id.tv_to_detail)
    TextView tvToDetail;
    @BindView(R.id.list_chapter)
    RecyclerView listChapter;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.fl_buy)
    View flBuy;
    ChapterAdapter mChapterAdapter;
    boolean isTurn;
    private StandardVideoController controller;
    /**
     * Set by the player's completion callback and cleared on each detail load; while true, onStop
     * skips saving progress.
     */
    private boolean isOver;
    /**
     * Handle to the per-second trial poll, disposed at the start of each successful detail load so
     * an old poll doesn't outlive its chapter.
     */
    private Disposable mTryLearnDisposable;

    private AudioManager mAudioManager;//Android中的音频管理器
    private Long mDuration;

    /**
     * Chapter shown now; getChapterDetail and commitLearnTime both read it, and a tap on another
     * chapter replaces it.
     */
    int chapterId;
    /**
     * Resume position of the selected chapter, taken from its beforeLearnTime; the first-frame
     * callback seeks here.
     */
    int startTime;
    /**
     * The loaded detail's completedTime; a required chapter can't be left by a progress switch
     * before the play position reaches it.
     */
    int learnTime;

    /**
     * Last loaded detail; hasCreateOrder reads the course id from it.
     */
    ChapterDetailEntity mChapterEntity;

    /**
     * User read from preferences on every resume; null makes the buy button send to login.
     */
    private UserEntity userEntity;

    @Override
    protected String getTitleText() {
        return "章节列表";
    }

    /**
     * Builds the intent that opens this screen on the given chapter.
     */
    public static Intent navigate(Context context, int chapterId) {
        Intent intent = new Intent(context, ChapterDetailActivity.class);
        intent.putExtra(EXTRA_CHAPTERID, chapterId);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_chapter_detail;
    }

    /**
     * Created on the first blocked switch and reused for later ones.
     */
    private CouseNextDialog mCouseNextDialog;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTranslucentStatus(true);
        // Pairs with the unregister in onDestroy; payCallback gets payment events only while
        // registered.
        EventBus.getDefault().register(this);
        chapterId = getIntent().getIntExtra(EXTRA_CHAPTERID, 0);

        controller = new StandardVideoController(this);
        initPlayer();
        mChapterAdapter = new ChapterAdapter();
        // The callback gets whether the switch goes through progress checks, the index selected
        // before and the tapped index. Inside, mChapterEntity is the tapped list item and hides
        // the field of the same name.
        mChapterAdapter.setOnItemClick((isProgress, prevIndex, position) -> {
            ChapterEntity mChapterEntity = mChapterAdapter.getData().get(position);
            ChapterEntity oldChapterEntity = mChapterAdapter.getData().get(prevIndex);
            // Only progress switches are checked; other switches go straight to saving and
            // reloading.
            if (isProgress) {
                // A hasLearnChapter value of 2 on the tapped chapter refuses the switch with a
                // toast.
                if (mChapterEntity.getHasLearnChapter() == 2) {
                    ToastUtil.showMessage("不可学习下个章节");
                    return;
                }
                //必修章节且未达到完成时长
                if (oldChapterEntity.getElectiveStatus() == 1 && (int) mAliyunVodPlayerView.getCurrentPosition() < learnTime) {
                    if (mCouseNextDialog == null) {
                        mCouseNextDialog = new CouseNextDialog(this);
                    }
                    mCouseNextDialog.show();
                    mAliyunVodPlayerView.pause();
                    return;
                }
                //不是第一节，且未达到该节的完成时长
                if (position != 0 && mAliyunVodPlayerView.getCurrentPosition() < oldChapterEntity.getCompletedTime()) {
                    if (mCouseNextDialog == null) {
                        mCouseNextDialog = new CouseNextDialog(this);
                    }
                    mCouseNextDialog.show();
                    mAliyunVodPlayerView.pause();
                    return;
                }
            }

            // Progress is saved under the old chapterId before it is replaced; with isRefresh
            // true, the answer to the save reloads detail for the new chapter.
            commitLearnTime(chapterId, (int) mAliyunVodPlayerView.getCurrentPosition(), true);

            // The reload started by the save reads this field when the answer comes, so it loads
            // the tapped chapter.
            chapterId = mChapterEntity.getChapterId();
            mAliyunVodPlayerView.pause();
            // Selection flags move from the old item to the tapped one, and the adapter redraws
            // the whole list.
            oldChapterEntity.setSelect(false);
            mChapterAdapter.setSelectIndex(position);
            mChapterEntity.setSelect(true);
            mChapterAdapter.notifyDataSetChanged();
        });
        listChapter.setAdapter(mChapterAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Chapters scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listChapter.setLayoutManager(linearLayoutManager);
        // First load, for the chapter id from the intent.
        getChapterDetail();
    }

    /**
     * Wires player callbacks to this activity (completion flag, seek on first frame, brightness,
     * rotation and volume gestures) and sets the starting volume and brightness.
     */
    private void initPlayer() {
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setOnCompletionListener(() -> isOver = true);

        // Each newly started source seeks to startTime, which getChapterDetail sets before it sets
        // the source.
        mAliyunVodPlayerView.setOnFirstFrameStartListener(() -> mAliyunVodPlayerView.seekTo(startTime));

        /** 滑动改变亮度回调 */
        mAliyunVodPlayerView.setOnScreenBrightness(mBrightness -> setBrightness(this, mBrightness));


        // Writing the system brightness mode throws SecurityException without write-settings
        // permission; it is caught and logged so rotation goes on. A true flag switches to manual
        // mode, false back to automatic.
        mAliyunVodPlayerView.setOrientationChangeListener((boolean mRequestedOrientation, AliyunScreenMode who) -> {
            try {
                if (mRequestedOrientation) {
                    stopAutoBrightness(ChapterDetailActivity.this);
                } else {
                    startAutoBrightness(ChapterDetailActivity.this);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        });
        /** 滑动改变声音大小回调 */
        mAliyunVodPlayerView.setOnVoiceListener(voice -> {
            setVoice(voice);
        });
        mAliyunVodPlayerView.setCurrentVolume((float) (mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * .01));

        // Passes the system brightness as a 0–100 percentage; see getSystemBrightness.
        mAliyunVodPlayerView.setScreenBrightness(getSystemBrightness()); // 系统当前亮度


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the video from playing on while the screen is in the background.
        mAliyunVodPlayerView.pause();
    }

    @Override
    protected void onStop() {
        // Progress is saved on stop unless the completion callback has already fired; isOver is
        // reset whenever a chapter's detail loads.
        if (mAliyunVodPlayerView != null && !isOver) {
            commitLearnTime(chapterId, (int) mAliyunVodPlayerView.getCurrentPosition(), false);
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so a login done on another screen counts once the user returns.
        userEntity = ZZSharedPreferences.getUserBean();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mAliyunVodPlayerView.onDestroy();
        super.onDestroy();
    }

    /**
     * With isRefresh the chapter detail reloads whether or not the save succeeded. No lifecycle
     * binding is applied, so the request can still finish after the screen has gone.
     */
    public void commitLearnTime(int chapterId, int currentTime, boolean isRefresh) {
        // Without isRefresh both answers are ignored, so a failed save from onStop passes
        // silently.
        ZZService.getInstance().commitLearnTime(chapterId, currentTime).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                if (isRefresh) {
                    getChapterDetail();
                }
            }

            @Override
            public void onNext(String entity) {
                if (isRefresh) {
                    getChapterDetail();
                }
            }
        });
    }

    /**
     * Fetches detail for the current chapterId, bound to the activity lifecycle; an error only
     * shows a toast and leaves the screen as it was.
     */
    private void getChapterDetail() {
        ZZService.getInstance().getChapterDetail(chapterId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<ChapterDetailEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showMessage(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ChapterDetailEntity entity) {
                        if (entity != null) {
                            mChapterEntity = entity;
                            if (mTryLearnDisposable != null) {
                                mTryLearnDisposable.dispose();
                            }
                            tvTitle.setText(entity.getCourseName());
                            tvChapterUpdate.setText(entity.getLastUpdateChapterDate());
                            tvDetail.setText(entity.getSummary());

                            learnTime = entity.getCompletedTime();
                            // Index stays 0 if no list item matches chapterId; the loop has no
                            // break, so with duplicate ids the last match wins and sets startTime.
                            int index = 0;
                            if (Lists.notEmpty(entity.getChapterList())) {
                                for (int i = 0; i < entity.getChapterList().size(); i++) {
                                    if (entity.getChapterList().get(i).getChapterId() == chapterId) {
                                        entity.getChapterList().get(i).setSelect(true);
                                        startTime = entity.getChapterList().get(i).getBeforeLearnTime();
                                        index = i;
                                    }
                                }

                                // The source is set only when the chapter list is non-empty; an
                                // empty list leaves the old video and selection in place.
                                mAliyunVodPlayerView.setDataSourse(entity.getVideoPath());
                                isOver = false;
                                isTurn = true;
                                mChapterAdapter.setData(entity.getChapterList(), index);
                                // chapterStatus 1 turns on the trial limit.
                                if (entity.getChapterStatus() == 1) {
                                    // Each reload ends the previous poll; bindLifeCycle
                                    // ends it with the screen.
                                    mTryLearnDisposable = Observable.interval(1, TimeUnit.SECONDS)
                                            .compose(bindLifeCycle())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(aLong -> {
                                                // Trips once the position passes tryLearnTime minus
                                                // one, e.g. a value of 60 stops anything beyond 59;
                                                // the poll keeps running, so later ticks pause again
                                                // if playback resumes.
                                                if (entity.getTryLearnTime() - 1 < (int) mAliyunVodPlayerView.getCurrentPosition()) {
                                                    mAliyunVodPlayerView.pause();
                                                    flBuy.setVisibility(View.VISIBLE);
                                                }
                                            });
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Both ids are wired in the binding class; tv_buy has no field of its own.
     */
    @OnClick({R.id.tv_to_detail, R.id.tv_buy})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // Without a user from the last resume, sends to login instead of ordering.
                if (userEntity == null) {
                    showToast("请先登录");
                    startActivity(LoginActivity.navigate(this,true));
                    return;
                }
                hasCreateOrder();
                break;
            case R.id.tv_to_detail:
                // The to-detail label just leaves this screen.
                onBackPressed();
                break;
        }
    }

    /**
     * Checks for an existing order of this course: error code 1001 or an empty answer opens the
     * buy page, an order opens its detail, and other errors show a toast.
     */
    private void hasCreateOrder() {
        int courseId = mChapterEntity.getCourseId();
        ZZService.getInstance().hasCreateOrder(courseId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CourseCreateOrderEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        if (ex.getCode() == 1001) {
                            startActivity(CourseBuyActivity.navigate(ChapterDetailActivity.this, courseId));
                        } else {
                            ToastUtil.showMessage(ex.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onNext(CourseCreateOrderEntity entity) {
                        if (entity == null) {
                            startActivity(CourseBuyActivity.navigate(ChapterDetailActivity.this, courseId));
                        } else {
                            startActivity(CourseOrderDetailActivity.navigate(ChapterDetailActivity.this, entity.getOrderId()));
                        }
                    }
                });
    }

    /**
     * Runs on the main thread for every payment status event, whatever it holds, hiding the buy
     * panel and reloading so the trial limit is checked again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payCallback(WxPayStatusEntity wxPayStatusEntity) {
        if (flBuy.getVisibility() == View.VISIBLE) {
            flBuy.setVisibility(View.GONE);
        }
        getChapterDetail();
    }

    /**
     * Scales system brightness from 0–255 to 0–100 with integer division, e.g. 128 gives 12800 /
     * 255 = 50; returns 0 if the setting is missing.
     */
    private int getSystemBrightness() {
        int systemBrightness = 0;
        try {
            systemBrightness = android.provider.Settings.System.getInt(this.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        int maxBrightness = 255;
        int p = systemBrightness * 100 / maxBrightness;
        return p;
    }

    /**
     * Sets only this window's brightness from a 0–100 value, e.g. 50 gives 0.5, leaving the system
     * setting alone.
     */
    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Float.valueOf(brightness) * (1f / 100);
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Needs write-settings permission; without it putInt throws SecurityException, which the
     * orientation listener catches.
     */
    public void stopAutoBrightness(Activity activity) {
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    public void startAutoBrightness(Activity activity) {
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    /**
     * 调节手机声音
     *
     * @param volume float
     */
    public void setVoice(float volume) {
        // volume is a 0–100 percentage of the stream maximum, rounded up: with a maximum of 15, 50
        // gives ceil(7.5) = 8. The result is kept within 0 to 100 and set on the music stream with
        // no flags, so no system volume UI shows.
        int streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = (int) Math.ceil((volume * streamMaxVolume * 0.01));
        if (currentVolume <= 0) currentVolume = 0;
        if (currentVolume >= 100) currentVolume = 100;
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
    }

    /**
     * Volume keys move the player's 0–1 volume in steps of 0.1 and pass it to setVoice as a
     * percentage, e.g. 0.5 up gives 0.6 and setVoice(60); at 0.9 or above, up goes to 1, and at
     * 0.1 or below, down goes to 0. Returning true stops the default volume handling; other keys
     * go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        float volume;
        float currentVolume = mAliyunVodPlayerView.getCurrentVolume();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                volume = currentVolume >= 0.9 ? 1 : (float) (currentVolume + 0.1);
                mAliyunVodPlayerView.setCurrentVolume(volume);
                setVoice(volume * 100);
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                volume = currentVolume <= 0.1 ? 0 : (float) (currentVolume - 0.1);
                mAliyunVodPlayerView.setCurrentVolume(volume);
                setVoice(volume * 100);
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getPageName() {
        return null;
    }
}
