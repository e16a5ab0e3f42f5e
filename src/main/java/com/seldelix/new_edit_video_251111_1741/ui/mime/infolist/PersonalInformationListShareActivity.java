package com.seldelix.new_edit_video_251111_1741.ui.mime.infolist;

import androidx.appcompat.app.AppCompatActivity;

public class PersonalInformationListShareActivity extends AppCompatActivity {
}
