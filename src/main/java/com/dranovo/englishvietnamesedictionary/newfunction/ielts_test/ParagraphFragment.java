/*
 * Displays one ReadingTestModel passed in the fragment arguments. The title, passage and question
 * are filled at once. The answer text is prepared up front but only revealed when the show-answer
 * button is tapped. createInstance must be used, so the model is in the arguments before
 * onCreateView reads it.
 */
package com.dranovo.englishvietnamesedictionary.newfunction.ielts_test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranovo.englishvietnamesedictionary.R;

/**
 * One test: title, passage and question; the answers show on request.
 */
public class ParagraphFragment extends Fragment {
    private ReadingTestModel model;

    /**
     * Stores the model as Serializable in the arguments Bundle, which the framework keeps, so a
     * rebuilt fragment can read the same test again.
     */
    public static ParagraphFragment createInstance(ReadingTestModel model) {
        ParagraphFragment paragraphFragment = new ParagraphFragment();
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        paragraphFragment.setArguments(args);
        return paragraphFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        model = (ReadingTestModel) getArguments().getSerializable("model");
        View root = inflater.inflate(R.layout.fragment_paragraph, container, false);
        ((TextView) root.findViewById(R.id.tv_title)).setText(model.title);
        ((TextView) root.findViewById(R.id.tv_paragraph)).setText(model.paragraph);
        ((TextView) root.findViewById(R.id.tv_question)).setText(model.question);
        final TextView tv_answer = root.findViewById(R.id.tv_answer);
        tv_answer.setText(model.answerList + "\n\n" + model.answerDetail + "\n\n" + model.answerLocation);
        root.findViewById(R.id.btn_show_answer).setOnClickListener(view -> tv_answer.setVisibility(View.VISIBLE));
        return root;
    }
}
