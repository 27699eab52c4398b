/*
 * Bottom sheet dialog that shares one link, made of a URL, an image URL, a title and a
 * description. A tap on a target asks paramsProvider for that platform's ShareParams and hands
 * them to ShareSDK, with this dialog as the action listener. The dialog then closes straight away.
 * Later, the SDK's onComplete, onCancel or onError posts a code to shareHandler, which dismisses
 * promotWaitBar and toasts the matching string. The default provider reads the fields when the tap
 * happens, so the setters change what is shared. setParamsProvider replaces that provider.
 */
package com.dorrerio.library.social;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareDialog extends Dialog implements
		PlatformActionListener, View.OnClickListener {
	private View shareQQ;
	private View shareQzone;
	private View shareWechat;
	private View shareWechatMoments;
	private View shareSina;
	private View shareMore;
	private View shareCancel;

	/**
	 * This is the context the dialog was built with. Toasts, resource lookups and the chooser
	 * activity all use it.
	 */
	protected Context mContext;
	
	/**
	 * The link data is read by the default provider only when a target is tapped, not at
	 * construction.
	 */
	String shareUrl;
	String imageUrl;
	String title;
	String dis;
	
	/**
	 * Codes that the SDK callbacks post to shareHandler; dispatchMessage switches on them.
	 */
	private static final int COMPLETE = 0;
	private static final int CANCEL = 1;
	private static final int ERROR = 2;
	protected ProgressDialog promotWaitBar;

	/**
	 * Built with the no-arg Handler constructor, so messages run on the looper of the thread that
	 * created the dialog. The listener callbacks only post a code here, which keeps the toasts on
	 * that thread.
	 */
	@SuppressLint("HandlerLeak")
	protected Handler shareHandler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			// Runs before the switch, so the wait dialog is closed for every message, including a
			// code that matches no case.
			promotWaitBar.dismiss();
			switch (msg.what) {
			case COMPLETE:
				Toast.makeText(mContext, mContext.getResources().getString(R.string.share_complete),
						Toast.LENGTH_SHORT).show();
				break;
			case CANCEL:
				Toast.makeText(mContext, mContext.getResources().getString(R.string.share_cancel),
						Toast.LENGTH_SHORT).show();
				break;
			case ERROR:
				Toast.makeText(mContext, mContext.getResources().getString(R.string.share_error),
						Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};
	
	public ShareDialog(Context context,
			String shareUrl, String imageUrl, String title, String dis) {
		super(context, R.style.ShareDialog);
		mContext = context;
		this.shareUrl = shareUrl;
		this.imageUrl = imageUrl;
		this.title = title;
		this.dis = dis;
		setContentView(R.layout.social_dialog_service_share);
		// Full width with wrapped height, pinned to the bottom by the gravity set below, so the
		// dialog shows as a sheet along the bottom edge.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		getWindow().setWindowAnimations(R.style.dialog_show_anim);
		getWindow().setGravity(Gravity.BOTTOM);
		promotWaitBar = new ProgressDialog(mContext);
		promotWaitBar.setMessage(getContext().getResources().getString(R.string.hold_on));
	}
	/**
	 * With Gravity.BOTTOM set, the window's y is measured from the bottom edge. A larger
	 * paddingTop therefore raises the sheet by that many pixels.
	 */
	public void setPaddingTop(int paddingTop) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.y = paddingTop;
		getWindow().setAttributes(lp);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();

	}

	/**
	 * The views are looked up through the window after the constructor's setContentView. This
	 * dialog is the click listener for all six of them.
	 */
	private void initView() {
		shareQQ = getWindow().findViewById(R.id.share_qq);
		shareQzone = getWindow().findViewById(R.id.share_qzone);
		shareWechat = getWindow().findViewById(R.id.share_wechat);
		shareWechatMoments = getWindow().findViewById(R.id.share_wechatmoments);
		shareSina = getWindow().findViewById(R.id.share_sinaweibo);
		shareCancel = getWindow().findViewById(R.id.share_btn_cancel);
		shareQQ.setOnClickListener(this);
		shareQzone.setOnClickListener(this);
		shareWechat.setOnClickListener(this);
		shareWechatMoments.setOnClickListener(this);
		shareSina.setOnClickListener(this);
		shareCancel.setOnClickListener(this);

	}

	/**
	 * Each getter builds fresh ShareParams from the current fields, so every tap reflects the
	 * latest setter calls.
	 */
	private ShareParamsProvider paramsProvider = new ShareParamsProvider() {
		@Override
		public String getParamsMore() {
			return null;
		}

		@Override
		public ShareParams getParamsWeChatMoments() {
			ShareParams wechatMoments = new ShareParams();
			wechatMoments.setShareType(Platform.SHARE_WEBPAGE);
			wechatMoments.setTitle(title);
			wechatMoments.setText(dis);
			wechatMoments.setUrl(shareUrl);

			// A null or empty imageUrl sends the bundled launcher icon as bitmap data instead of
			// an image URL. QQ, QZone and WeChat apply the same rule.
			if (TextUtils.isEmpty(imageUrl)) {
				wechatMoments.setImageData(BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.icon_launcher_square));
			} else {
				wechatMoments.setImageUrl(imageUrl);
			}
			return wechatMoments;
		}

		@Override
		public ShareParams getParamsWeChat() {
			ShareParams wechat = new ShareParams();
			wechat.setShareType(Platform.SHARE_WEBPAGE);
			wechat.setTitle(title);
			wechat.setText(dis);
			wechat.setUrl(shareUrl);
			
			if (TextUtils.isEmpty(imageUrl)) {
				wechat.setImageData(BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.icon_launcher_square));
			} else {
				wechat.setImageUrl(imageUrl);
			}
			return wechat;
		}

		@Override
		public ShareParams getParamsSina() {
			ShareParams sina = new ShareParams();
			// Sina gets a single text with no separate title or image: title, description and URL
			// on three lines, for example "T\nD\nU".
			sina.setText(title + "\n" + dis + "\n" + shareUrl);
			return sina;
		}

		@Override
		public ShareParams getParamsQQZone() {
			ShareParams qzone = new ShareParams();
			qzone.setTitle(title);
			// For QQ and QZone the share link serves as both the title link and the site link.
			qzone.setTitleUrl(shareUrl);
			qzone.setText(dis);
			if (TextUtils.isEmpty(imageUrl)) {
				qzone.setImageData(BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.icon_launcher_square));
			} else {
				qzone.setImageUrl(imageUrl);
			}
			qzone.setSiteUrl(shareUrl);
			return qzone;
		}

		@Override
		public ShareParams getParamsQQ() {
			ShareParams qq = new ShareParams();
			qq.setTitle(title);
			qq.setTitleUrl(shareUrl);
			qq.setText(dis);
			if (TextUtils.isEmpty(imageUrl)) {
				qq.setImageData(BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.icon_launcher_square));
			} else {
				qq.setImageUrl(imageUrl);
			}
			qq.setSiteUrl(shareUrl);
			return qq;
		}
	};

	@Override
	public void onClick(View v) {
		// A null provider or a tap on cancel only closes the dialog; nothing is shared.
		if (paramsProvider == null || v == shareCancel) {
			dismiss();
			return;
		}
		if (v == shareQQ) {
			Platform qq = ShareSDK.getPlatform(QQ.NAME);
			qq.setPlatformActionListener(this);
			qq.share(paramsProvider.getParamsQQ());
		} else if (v == shareQzone) {
			Platform qzone = ShareSDK.getPlatform(QZone.NAME);
			qzone.setPlatformActionListener(this);
			qzone.share(paramsProvider.getParamsQQZone());
		} else if (v == shareWechat) {
			Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
			// The two WeChat targets need the client installed. Without it, a fixed notice is
			// toasted and the dialog closes before any share starts.
			if (wechat.isClientValid()) {
				wechat.setPlatformActionListener(this);
				wechat.share(paramsProvider.getParamsWeChat());
			} else {
				Toast.makeText(mContext, "未安装微信客户端", Toast.LENGTH_SHORT).show();
				dismiss();
				return;
			}
		} else if (v == shareWechatMoments) {
			Platform wechatMoments = ShareSDK
					.getPlatform(WechatMoments.NAME);
			if (wechatMoments.isClientValid()) {
				wechatMoments.setPlatformActionListener(this);
				wechatMoments.share(paramsProvider.getParamsWeChatMoments());
			} else {
				Toast.makeText(mContext, "未安装微信客户端", Toast.LENGTH_SHORT).show();
				dismiss();
				return;
			}
		} else if (v == shareSina) {
			Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
			sinaWeibo.setPlatformActionListener(this);
			sinaWeibo.share(paramsProvider.getParamsSina());
		} else if (v == shareMore) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_TEXT, paramsProvider.getParamsMore());
			intent.setType("text/plain");
			mContext.startActivity(Intent.createChooser(intent, "分享"));
		}
		// The dialog closes right after the share is started. The result arrives later through the
		// listener callbacks, not here.
		dismiss();
	}

	/**
	 * The SDK callbacks do no UI work themselves; each one only posts its code to shareHandler.
	 */
	@Override
	public void onCancel(Platform platform, int action) {
		shareHandler.sendEmptyMessage(CANCEL);
	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {

		shareHandler.sendEmptyMessage(COMPLETE);

	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		shareHandler.sendEmptyMessage(ERROR);
		// Besides the error toast, the throwable's text is logged under the tag "Dream".
		Log.e("Dream", t.toString());
	}


	/**
	 * Supplies the ShareParams for each platform. getParamsMore is the plain text placed in an
	 * ACTION_SEND chooser.
	 */
	public interface ShareParamsProvider {

		ShareParams getParamsQQ();

		ShareParams getParamsQQZone();

		ShareParams getParamsWeChat();

		ShareParams getParamsWeChatMoments();

		ShareParams getParamsSina();

		String getParamsMore();

	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Replaces the default provider. Passing null makes every tap simply close the dialog.
	 */
	public void setParamsProvider(ShareParamsProvider paramsProvider) {
		this.paramsProvider = paramsProvider;
	}
}
