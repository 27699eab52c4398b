/*
 * Shows the service-evaluation section of an order detail from a NewOrderDetailEntity. If the
 * order already has a grade above zero, it hides both text prompts and shows a non-clickable
 * rating bar set to that grade. Otherwise it makes the evaluate prompt open ServiceCommentActivity
 * with the order id and goods name, started for a result under REQUEST_CODE.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.NewOrderDetailEntity;
import com.dradarel.userclient.uis.activities.mine.ServiceCommentActivity;
import com.dradarel.userclient.uis.fragments.BaseOrderFragment;
import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarView;

public class OrderServiceEvaluateFragment extends BaseOrderFragment {

    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_do_evaluate)
    TextView tvDoEvaluate;
    @BindView(R.id.service_comment_rating)
    RatingBarView mRatingBarView;

    /**
     * This code is passed to startActivityForResult so the returning comment screen's result can
     * be told apart from other requests.
     */
    private final int REQUEST_CODE = 3;

    @Override
    public void loadData(NewOrderDetailEntity event) {
        super.loadData(event);
        // A grade of zero or less counts as not yet rated. For example, grade 4 hides the prompts
        // and sets the bar to 4.
        if (event.getGrade() > 0) {
            tvDoEvaluate.setVisibility(View.GONE);
            tvEvaluate.setVisibility(View.GONE);
            mRatingBarView.setVisibility(View.VISIBLE);
            mRatingBarView.setClickable(false);
            mRatingBarView.setRating(event.getGrade());
        } else {
            // This branch changes no visibility, so the prompts keep their layout defaults. The
            // lambda captures this call's event, so a click sends the ids from the latest load.
            tvDoEvaluate.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), ServiceCommentActivity.class);
                // The comment screen receives the order id under "value_1" and the goods name
                // under "value_2".
                intent.putExtra("value_1", event.getOrderId());
                intent.putExtra("value_2", event.getGoodsName());
                startActivityForResult(intent, REQUEST_CODE);
            });
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order_service_evaluate;
    }
}
