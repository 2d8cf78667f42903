/*
 * Shows forgot-password security questions in a RecyclerView, each row with its number, question
 * text and an answer field, and writes typed answers back into the list's items.
 * onCreateViewHolder inflates a row into the shared binding field, from which the new holder takes
 * its views; each text change reaches the item at the holder's current position through an
 * AnswerListener.
 */
package forgotpassword.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.InputFieldBinding2;

import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.model.ForgotPasswordAnsweredQuestion;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class AnsweredQuestionAdapter extends RecyclerView.Adapter<AnsweredQuestionAdapter.AnswerViewHolder> {

    /**
     * Raw list of ForgotPasswordAnsweredQuestion items; the caller's list itself is kept, so typed
     * answers are set on its elements.
     */
    private List answers;
    /**
     * Holds the most recently inflated row; each holder reads its views from here while it is
     * constructed.
     */
    private InputFieldBinding2 binding;


    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        bindItem(holder,position);
    }

    public void bindItem(AnswerViewHolder holder, int position) {

        holder.bindQuestion((ForgotPasswordAnsweredQuestion)answers.get(position));
    }

      @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must be assigned before the holder is built below, since the holder's field initializers
        // read binding.
        binding  = InputFieldBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         LinearLayout view = binding.getRootView();

        return new AnswerViewHolder(view, new AnsweredQuestionAdapter.AnswerListener() {
            @Override
            public void onAnswerChanged(String answer, int position) {
                ((ForgotPasswordAnsweredQuestion) answers.get(position)).setAnswer(answer);

            }
        });
    }

    public void setAnswers(List answers) {
        this.answers = answers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
     // Null until setAnswers is called, which counts as an empty list.
     return answers == null ? 0 : answers.size();
    }


    public class AnswerViewHolder extends  RecyclerView.ViewHolder{

        TextView numberView = binding.firstText;
        TextView questionView = binding.secondText;
         TextInputLayout answerLayout = binding.inputLayout;
         EditText answerField;

        public AnswerViewHolder(View itemView, AnswerListener listener) {
            super(itemView);



            answerField = binding.input;

            //  add text watcher to the answerfield
            answerField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Uses the row's current position, so a recycled holder updates whichever item
                    // it now shows.
                    listener.onAnswerChanged(s.toString(), getAdapterPosition());

                }
            });


            // Typed letters are upper-cased before afterTextChanged runs, so stored answers are
            // upper case.
            answerField.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
        }

        void bindQuestion(ForgotPasswordAnsweredQuestion answeredQuestion) {

            // Shows a one-based row number, so position 0 is shown as "1".
            numberView.setText(numberView.getContext().getString(2131952673, String.valueOf(getAdapterPosition() + 1)));
            questionView.setText(answeredQuestion.getQuestion().getQuestion());
            answerLayout.setHint(answerLayout.getContext().getString(2131952651, String.valueOf(getAdapterPosition() + 1)));
        }
    }

    public interface AnswerListener {

        void onAnswerChanged(String answer, int position);
    }

}
