/*
 * Collects a free-text question and sends it through ServerApi.sendUserComment. A TextWatcher
 * keeps the submit button disabled with a grey background while the input is empty, and enabled
 * with the normal background otherwise. A click on submit calls submitQuestion, which shows a
 * short "Success" toast and closes the page once the callback returns.
 */
package com.evrimex.attention.pages;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import syrevex.ServerApi;

import callback.Callback;

import com.evrimex.attention.R;
import com.evrimex.attention.databinding.ActivityQuestionBinding;
import com.evrimex.attention.jichu.config.FocusActivity;
import com.evrimex.attention.jichu.gson.UserComment;

public class QuestionActivity extends FocusActivity implements View.OnClickListener {
    public ActivityQuestionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIcon.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.questionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so deleting the last character disables the button again
                // and typing one re-enables it.
                if (s.length() == 0) {
                    binding.submitButton.setEnabled(false);
                    binding.submitButton.setBackgroundResource(R.drawable.btn_bg_grey_25);
                } else {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setBackgroundResource(R.drawable.btn_bg_25);
                }
            }
        });
    }

    /**
     * Sends the current input text as is; the returned UserComment is not inspected, so any
     * callback result is treated as success.
     */
    public final void submitQuestion() {
        ServerApi.obtain().sendUserComment(binding.questionInput.getText().toString(), new Callback<UserComment>() {
            @Override
            public void onResult(UserComment result) {
                Toast.makeText(QuestionActivity.this, "Success", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back case only finishes, with no ad step, unlike goBack on the other pages.
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.submit:
                submitQuestion();
                break;
        }
    }
}
