/*
 * RecyclerView adapter that loads each MediaEntity's URL as a bitmap into the row's ic_img view.
 * It sets no click handling.
 */
package com.seldelix.new_edit_video_251111_1741.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.seldelix.new_edit_video_251111_1741.entitys.MediaEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import con.xsopqg.syqog.R;

import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<MediaEntity> {
    public MediaAdapter(Context context, List<MediaEntity> datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.context = context;
    }

    private Context context;


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Glide.with(context) ties the request to that context's lifecycle. Loading into a
        // recycled ImageView cancels the earlier request for it.
        Glide.with(context).asBitmap().load(mDatas.get(position).getUrl()).into(holder.getImageView(R.id.ic_img));
    }
}
