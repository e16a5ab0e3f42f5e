/*
 * RecyclerView adapter for PersonalInformationEntity rows that shows only the first four text
 * fields. Its layout therefore needs only tv_p_01 to tv_p_04.
 */
package com.seldelix.new_edit_video_251111_1741.ui.adapter;

import android.content.Context;

import com.seldelix.new_edit_video_251111_1741.entitys.PersonalInformationEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import con.xsopqg.syqog.R;

import java.util.List;

public class PersonalInformationDetailAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {

    public PersonalInformationDetailAdapter(Context context, List<PersonalInformationEntity> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // getText1 to getText4 go to tv_p_01 to tv_p_04. getText5 and getText6 are never read
        // here.
        holder.setText(R.id.tv_p_01,mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02,mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03,mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04,mDatas.get(position).getText4());
    }
}
