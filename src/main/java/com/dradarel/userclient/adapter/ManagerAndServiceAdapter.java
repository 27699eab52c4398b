/*
 * Lists contact entries in a RecyclerView. Each row shows a round avatar, name, type and phone,
 * with two buttons that dial or text that phone, and a tap on the whole row emits the entry
 * through itemClick. The two buttons get one of two rounded solid backgrounds, depending on
 * whether the entry has a company name. The backgrounds are adapter fields built when view holders
 * are created, so binding depends on a holder having been created first, which RecyclerView always
 * does before it binds.
 */
package com.dradarel.userclient.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.BusniessAndServiceEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class ManagerAndServiceAdapter extends RecyclerView.Adapter<ManagerAndServiceAdapter.ViewHolder> {

    private List<BusniessAndServiceEntity> mData;

    private PublishSubject<BusniessAndServiceEntity> itemClick = PublishSubject.create();

    /**
     * Used for entries that have a company name.
     */
    private Drawable businessBg;

    /**
     * Used for entries whose company name is null or empty.
     */
    private Drawable serviceBg;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_manager, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        BusniessAndServiceEntity entity = mData.get(i);
        GlideUtils.loadCircleImage(entity.getSignPhoto(), R.mipmap.wdgj_nonehead, holder.imgHead);
        holder.tvName.setText(entity.getName());
        holder.tvType.setText(entity.getTypeName());
        holder.tvPhone.setText(entity.getMobilePhone());
        // Both buttons read the phone number from the entity captured for this bind, so a recycled
        // row dials or texts the entry it currently shows.
        holder.tvCall.setOnClickListener(v -> AFUtil.toCall(holder.tvCall.getContext(), entity.getMobilePhone()));
        holder.tvMessage.setOnClickListener(v -> AFUtil.sendMessage(holder.tvMessage.getContext(), entity.getMobilePhone()));
        // TextUtils.isEmpty is true for null as well as for "", so an entry without a company name
        // takes this first branch.
        if (TextUtils.isEmpty(entity.getCompanyName())) {
            holder.tvCall.setBackground(serviceBg);
            holder.tvMessage.setBackground(serviceBg);
        } else {
            holder.tvCall.setBackground(businessBg);
            holder.tvMessage.setBackground(businessBg);
        }
        // This listener is replaced on each bind, like the button listeners, so the emitted entity
        // always matches the row's current contents.
        holder.itemView.setOnClickListener(v -> itemClick.onNext(entity));
    }

    public void setData(List<BusniessAndServiceEntity> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public PublishSubject<BusniessAndServiceEntity> getItemClick() {
        return itemClick;
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_head)
        ImageView imgHead;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_phone)
        TextView tvPhone;

        @BindView(R.id.tv_type)
        TextView tvType;

        @BindView(R.id.tv_call)
        TextView tvCall;

        @BindView(R.id.tv_message)
        TextView tvMessage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each new holder rebuilds both adapter-wide drawables. All rows then share the pair
            // built last; the two drawables use the same corner radius and differ only in fill
            // color.
            businessBg = new DrawableCreator.Builder()
                    .setCornersRadius(2.1314275E09F)
                    .setSolidColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_4d8ffe))
                    .build();
            serviceBg = new DrawableCreator.Builder()
                    .setCornersRadius(2.1314275E09F)
                    .setSolidColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_FAA152))
                    .build();
        }
    }
}
