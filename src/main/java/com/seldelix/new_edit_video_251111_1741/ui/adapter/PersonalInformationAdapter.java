/*
 * RecyclerView adapter that writes six text fields of each PersonalInformationEntity into matching
 * row views. The context is passed only to the base class and is not kept here.
 */
package com.seldelix.new_edit_video_251111_1741.ui.adapter;

import android.content.Context;

import com.seldelix.new_edit_video_251111_1741.entitys.PersonalInformationEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import con.xsopqg.syqog.R;

import java.util.List;

public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {

    public PersonalInformationAdapter(Context context, List<PersonalInformationEntity> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Fields map in order: getText1 into tv_p_01 through getText6 into tv_p_06. The row layout
        // must contain all six ids.
        holder.setText(R.id.tv_p_01,mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02,mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03,mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04,mDatas.get(position).getText4());
        holder.setText(R.id.tv_p_05,mDatas.get(position).getText5());
        holder.setText(R.id.tv_p_06,mDatas.get(position).getText6());
    }
}
