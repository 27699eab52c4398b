/*
 * Shows a bottom sheet with either a fixed buy-explanation panel or HTML content in a WebView,
 * chosen by the isBuyExplain flag. Callers set the flag, which also picks one of two titles, and
 * can set the HTML. They then call show, which switches the two views' visibility just before
 * displaying. Tapping the title or the confirm text closes the sheet.
 */
package com.dradarel.userclient.uis.widgets;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradarel.userclient.R;

public class GoodsExplainDialog extends BottomSheetDialog {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.ll_buy_explain)
  LinearLayout llBuyExplain;
  @BindView(R.id.web_content)
  WebView webContent;
  @BindView(R.id.tv_ensure)
  TextView tvEnsure;

  /**
   * Read only in show, so a change made while the sheet is visible takes effect on the next show.
   */
  private boolean isBuyExplain;
  private String webData;

  public GoodsExplainDialog(@NonNull Context context) {
    super(context, R.style.normal_dialog);
    setContentView(R.layout.dialog_goods_explain);
    ButterKnife.bind(this);

    tvEnsure.setOnClickListener(v -> {
      dismiss();
    });
    tvTitle.setOnClickListener(v -> {
      dismiss();
    });
  }

  @Override
  public void show() {
    if (isBuyExplain) {
      webContent.setVisibility(View.GONE);
      llBuyExplain.setVisibility(View.VISIBLE);
    } else {
      webContent.setVisibility(View.VISIBLE);
      llBuyExplain.setVisibility(View.GONE);
    }

    super.show();
  }

  /**
   * Loads into the WebView right away, even while the sheet is hidden. show only controls whether
   * the WebView is visible.
   */
  public void setWebData(String webData) {
    this.webData = webData;
    // loadDataWithBaseURL reads the HTML string as-is, without percent-decoding.
    webContent.loadDataWithBaseURL(null, this.webData, "text/html", "UTF-8", null);
  }

  public void isBuyExplain(boolean isBuyExplain) {
    this.isBuyExplain = isBuyExplain;
    if (this.isBuyExplain) {
      tvTitle.setText("放心购说明");
    } else {
      tvTitle.setText("重要说明");
    }
  }
}
