/*
 * Reuses the parent's layout, file reading and back handling, and replaces only initView. It shows
 * the "share" rows under another title, with PersonalInformationDetailAdapter and a share row
 * layout.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.infolist;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_edit_video_251111_1741.ui.adapter.PersonalInformationDetailAdapter;

import con.xsopqg.syqog.R;

/**
 * 第三方信息共享清单: the same screen over the list "share" of personal_information.json, four
 * columns each.
 */
public class PersonalInformationListShareActivity extends PersonalInformationListActivity {

    @Override
    public void initView() {
        binding.include.setTitleStr("第三方信息共享清单");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // readList still pads every row to six texts, so rows shorter than six leave the last
        // columns null.
        binding.recyclerView.setAdapter(new PersonalInformationDetailAdapter(mContext, readList("share"), R.layout.item_personal_information_share));
    }
}
