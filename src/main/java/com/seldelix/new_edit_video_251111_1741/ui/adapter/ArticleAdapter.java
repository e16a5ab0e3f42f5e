/*
 * RecyclerView adapter that shows each ArticleEntity as a row with its image, sentence and a
 * collect icon. A collect tap flips iscollect between 0 and 1, writes the row back through the
 * Room DAO and refreshes the list. A copy tap puts the sentence on the clipboard. When
 * VTBUserVipUtil.needShowVip() is true, copying happens only if useFunctionWithFirstFree allows
 * it. A download tap passes the item to an optional listener set by the host.
 */
package com.seldelix.new_edit_video_251111_1741.ui.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.seldelix.new_edit_video_251111_1741.dao.DatabaseManager;
import com.seldelix.new_edit_video_251111_1741.entitys.ArticleEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.modulepay.util.VTBUserVipUtil;

import con.xsopqg.syqog.R;

import java.util.List;

public class ArticleAdapter extends BaseRecylerAdapter<ArticleEntity> {
    public ArticleAdapter(Context context, List<ArticleEntity> datas, int layoutResId) {
        super(context, datas, layoutResId);
        // Glide, the DAO lookup and the clipboard all need this context. The copy path also casts
        // it to Activity, so it must be one when needShowVip() is true.
        this.context = context;

    }

    private Context context;
    /**
     * Stays null until setOnDownloadClickListener is called. Until then, download taps do nothing.
     */
    private OnDownloadClickListener downloadClickListener;

    public interface OnDownloadClickListener {
        void onDownload(ArticleEntity item);
    }

    public void setOnDownloadClickListener(OnDownloadClickListener listener) {
        this.downloadClickListener = listener;
    }

    /**
     * Every handler set here captures position, so a tap acts on whatever item sits at that index
     * in mDatas. Each rebind installs fresh handlers that replace the old ones.
     */
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        com.bumptech.glide.Glide.with(context).asBitmap().load(mDatas.get(position).getImgUrl()).into(holder.getImageView(R.id.ic_img));
        holder.getImageView(R.id.ic_img).setVisibility(View.VISIBLE);
        // The icon follows the stored flag: 0 shows aa_wsc, and any other value shows aa_sc.
        if (mDatas.get(position).getIscollect() == 0) {
            holder.setImageResource(R.id.ic_sc, R.mipmap.aa_wsc);
        } else {
            holder.setImageResource(R.id.ic_sc, R.mipmap.aa_sc);
        }
        holder.getTextView(R.id.ic_title).setText(mDatas.get(position).getSentence());
        holder.getImageView(R.id.ic_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, a row with iscollect 0 becomes 1, shows aa_sc, is saved and shows
                // the 收藏成功 toast. A tap on a row with any nonzero value sets it to 0.
                if (mDatas.get(position).getIscollect() == 0) {
                    holder.setImageResource(R.id.ic_sc, R.mipmap.aa_sc);
                    mDatas.get(position).setIscollect(1);
                    // Room's update matches on the primary key, so the row changes only if this
                    // entity carries the id it was loaded with.
                    DatabaseManager.getInstance(context).getArticleEntityDao().update(mDatas.get(position));
                    ToastUtils.showShort("收藏成功");
                    // Rebinds every row from mDatas, so the screen reflects the updated flag and
                    // not only the icon set just above.
                    notifyDataSetChanged();
                } else {
                    holder.setImageResource(R.id.ic_sc, R.mipmap.aa_wsc);
                    mDatas.get(position).setIscollect(0);
                    DatabaseManager.getInstance(context).getArticleEntityDao().update(mDatas.get(position));
                    ToastUtils.showShort("取消收藏");
                    notifyDataSetChanged();
                }
            }
        });
        holder.getTextView(R.id.ic_fz).setOnClickListener(view -> {
            // Under the VIP check, nothing is copied and no toast appears when
            // useFunctionWithFirstFree returns false. The else branch always copies.
            if (VTBUserVipUtil.needShowVip()) {
                if (VTBUserVipUtil.useFunctionWithFirstFree((Activity) context, false)) {
                    String texts = mDatas.get(position).getSentence();
                    ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建ClipData对象
                    ClipData clipData = ClipData.newPlainText("text", texts);
                    mClipboardManager.setPrimaryClip(clipData);
                    ToastUtils.showShort("已复制到剪贴板");
                }
            } else {
                String texts = mDatas.get(position).getSentence();
                ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建ClipData对象
                ClipData clipData = ClipData.newPlainText("text", texts);
                mClipboardManager.setPrimaryClip(clipData);
                ToastUtils.showShort("已复制到剪贴板");
            }


        });
        // Only the item is passed on. Any downloading is up to the listener.
        holder.getTextView(R.id.ic_download).setOnClickListener(view -> {
            if (downloadClickListener != null) {
                downloadClickListener.onDownload(mDatas.get(position));
            }
        });
    }
}
