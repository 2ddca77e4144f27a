/*
 * Lists test results, one row per TestResult with its module, question counts, marks and date, and
 * handles no taps. Every field except the module name passes through its own string resource,
 * which supplies the label around the value.
 */
package com.prilenia.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilenia.Model.ViewResult.TestResult;
import com.prilenia.R;

import java.util.List;

/**
 * One row per stored test result: module name, counts, marks and date.
 */
public class ViewResultAdapter extends RecyclerView.Adapter<ViewResultAdapter.Holder> {

    Context context;
    /**
     * Held by reference; its size is the item count, so an empty list shows no rows.
     */
    List<TestResult> testResultList;

    public ViewResultAdapter(Context context, List<TestResult> testResultList) {
        this.context = context;
        this.testResultList = testResultList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and lets RecyclerView attach the row.
        return new ViewResultAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.layout_view_result_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TestResult testResult = testResultList.get(position);
        // Shown raw; the other six fields go through format strings.
        holder.moduleName.setText(testResult.getModuleName());
        // Each getString call puts one value into that resource's placeholder. The placeholder
        // type must match the getter's return type, and the six labels can be reworded in
        // resources without touching this code.
        holder.totalQuestion.setText(context.getString(R.string.result_total_question, testResult.getTotalQuestion()));
        holder.rightAnswer.setText(context.getString(R.string.result_right_answer, testResult.getRightAnswer()));
        holder.wrongAnswer.setText(context.getString(R.string.result_wrong_answer, testResult.getWrongAnswer()));
        holder.unanswered.setText(context.getString(R.string.result_unanswered, testResult.getUnanswered()));
        holder.totalMarks.setText(context.getString(R.string.result_total_marks, testResult.getTotalMarks()));
        holder.testDate.setText(context.getString(R.string.result_test_date, testResult.getTestDate()));
    }

    @Override
    public int getItemCount() {
        return testResultList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        /**
         * One view per TestResult field, bound in the same order as in onBindViewHolder.
         */
        TextView moduleName, totalQuestion, rightAnswer, wrongAnswer, unanswered, totalMarks, testDate;

        public Holder(@NonNull View itemView) {
            super(itemView);
            moduleName = itemView.findViewById(R.id.resultModuleName);
            totalQuestion = itemView.findViewById(R.id.resultTotalQuestion);
            rightAnswer = itemView.findViewById(R.id.resultRightAnswer);
            wrongAnswer = itemView.findViewById(R.id.resultWrongAnswer);
            unanswered = itemView.findViewById(R.id.resultUnanswered);
            totalMarks = itemView.findViewById(R.id.resultTotalMarks);
            testDate = itemView.findViewById(R.id.resultTestDate);
        }
    }
}
