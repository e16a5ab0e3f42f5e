/*
 * Shows one list from the assets JSON in a RecyclerView under a titled bar. onCreate sets the
 * data-binding layout. initView titles the bar, reads the "collect" rows and hands them to the
 * adapter. bindEvent routes clicks from the binding to onClickCallback, which closes the screen on
 * the back icon. readList is shared with the share-list subclass, which keeps this layout and
 * handling but swaps the key, title, adapter and row layout.
 */
package com.seldelix.new_edit_video_251111_1741.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_edit_video_251111_1741.databinding.ActivityPersonalInformationListBinding;
import com.seldelix.new_edit_video_251111_1741.entitys.PersonalInformationEntity;
import com.seldelix.new_edit_video_251111_1741.ui.adapter.PersonalInformationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import con.xsopqg.syqog.R;

/**
 * 个人信息收集清单: the rows of the list "collect" in the assets file personal_information.json,
 * six columns each (its first row holds the column titles).
 */
public class PersonalInformationListActivity extends BaseActivity<ActivityPersonalInformationListBinding, BasePresenter> {
    /**
     * The file is read and parsed again, as UTF-8, on every readList call.
     */
    static final String FILE = "personal_information.json";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_personal_information_list);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("个人信息收集清单");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(new PersonalInformationAdapter(mContext, readList("collect"), R.layout.item_personal_information));
    }

    @Override
    public void bindEvent() {
        // A single listener serves every clickable view, and onClickCallback tells them apart by
        // id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    /** The rows of the file's list under key; a row of fewer than six texts leaves the rest null. */
    static List<PersonalInformationEntity> readList(String key) {
        // Parses the whole file as a map from list name to rows, each row an array of strings, for
        // example {"collect":[["a","b"]]}. The key passed in must be a top-level name in that map.
        Map<String, List<String[]>> lists = new Gson().fromJson(ResourceUtils.readAssets2String(FILE, "UTF-8"),
                new TypeToken<Map<String, List<String[]>>>() {
                }.getType());
        List<PersonalInformationEntity> rows = new ArrayList<>();
        for (String[] row : lists.get(key)) {
            // copyOf pads with null or cuts to six texts. For example, ["a","b","c","d"] becomes
            // a, b, c, d, null, null, and a row of seven texts loses its last one.
            String[] t = Arrays.copyOf(row, 6);
            rows.add(new PersonalInformationEntity(t[0], t[1], t[2], t[3], t[4], t[5]));
        }
        return rows;
    }
}
