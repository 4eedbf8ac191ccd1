/*
 * Runs a timed multiple-choice quiz. onCreate requests the question list, and preparQuestion shows
 * one question at a time with a fresh countdown. Each option tap scores the answer, colours the
 * cards and calls DisableBtn, which stops the clock, opens the rewarded-ad screen and unlocks
 * Next. Skip and the fifty-fifty lifeline both go through debit_coin to charge coins on the
 * server, while skipping the question or hiding two options. The static counters for right, wrong
 * and won coins carry across questions. Once the index passes the last question they are handed to
 * QuizResult as strings and then reset.
 */
package com.valvotro.earn_money_online.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.valvotro.earn_money_online.R;
import com.valvotro.earn_money_online.Responsemodel.BonusResponse;
import com.valvotro.earn_money_online.Responsemodel.QuizResponse;
import com.valvotro.earn_money_online.databinding.ActivityPlayQuizBinding;
import com.valvotro.earn_money_online.restApi.ApiClient;
import com.valvotro.earn_money_online.restApi.ApiInterface;
import com.valvotro.earn_money_online.utils.Constant;
import com.valvotro.earn_money_online.utils.Method;
import com.valvotro.earn_money_online.utils.Session;
import com.valvotro.earn_money_online.utils.SimpleCountDownTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayQuiz extends AppCompatActivity implements MaxAdViewAdListener,MaxAdRevenueListener, SimpleCountDownTimer.OnCountDownListener {

    /**
     * Tally of correct taps for the current run; static, so both onCreate and the end-of-quiz
     * branch reset it to zero.
     */
    static int rightchoice;
    static int wrongchoice;
    /**
     * Sum of the coin values of correctly answered questions, parsed from each question's coin
     * string; e.g. right answers on questions worth 5 and 10 give 15.
     */
    static int winamount;
    ActivityPlayQuizBinding binding;
    List<QuizResponse.DataItem> quizlist;
    Activity activity;
    Call<QuizResponse> call;
    SimpleCountDownTimer countDownTimer;
    /**
     * answer holds the current question's correct text and quizid its id; preparQuestion replaces
     * both for each question.
     */
    String id, type, quizid, answer;
    /**
     * Option texts of the shown question; each tap handler compares its own one against answer.
     */
    String answerA, answerB, answerC, answerD;
    Session session;
    /**
     * alert reports load errors and closes the screen, loadingDialog covers the initial fetch, and
     * halfdialog asks to confirm the fifty-fifty lifeline.
     */
    AlertDialog alert, loadingDialog, halfdialog;
    /**
     * Skip debounce flag: it stays false for 4 seconds after a skip, so repeated taps cannot debit
     * or advance twice.
     */
    boolean check = true;
    /**
     * Zero-based position in quizlist; Next and Skip increment it before calling preparQuestion,
     * and it equals quizlist.size() once the quiz is over.
     */
    int questionIndex = 0;

    private MaxAdView adView;

    /**
     * Candidate card backgrounds; the first and last entries are the same colour, so two of the
     * four random picks look alike.
     */
    int[] optionBackgrounds = new int[]{
            R.color.gradientLightYellow,
            R.color.gradient_color_2,
            R.color.gradientLightGreen,
            R.color.gradientLightYellow
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayQuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title comes from the launching intent's cat extra.
        binding.layoutTool.toolbar.setTitle(getIntent().getStringExtra("cat"));
        setSupportActionBar(binding.layoutTool.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity = PlayQuiz.this;
        // The static counters survive between launches of this screen, so they are zeroed before
        // any answer is scored.
        rightchoice = wrongchoice = winamount = 0;
        quizlist = new ArrayList<>();
        session = new Session(activity);

        loadingDialog = Method.loading(activity);
        alert = Method.Alerts(activity);

        binding.coinstxt.setText("" + Constant.QUIZ_TIME);


        // The loading dialog stays up until getQue's response or failure dismisses it.
        showLoading();

        // One confirmation dialog is built here and reused; its yes/no listeners are attached
        // again each time the lifeline is opened.
        halfdialog = new AlertDialog.Builder(activity)
                .setView(LayoutInflater.from(activity).inflate(R.layout.layout_logout, null))
                .create();
        halfdialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        halfdialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        halfdialog.setCanceledOnTouchOutside(false);


        // Set a random background color from the array
        Random random = new Random();
        int randomIndex = random.nextInt(optionBackgrounds.length);
        binding.cv.setBackgroundColor(getResources().getColor(optionBackgrounds[randomIndex]));


        // Turns the progress bar a quarter turn counter-clockwise about its centre; setFillAfter
        // keeps that rotation after the animation ends.
        RotateAnimation rotate = new RotateAnimation(0.0f, -90.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setFillAfter(true);
        binding.viewProgressBar.startAnimation(rotate);
        // Secondary progress fills the whole range as a backdrop, while primary progress starts
        // empty until the first tick.
        binding.viewProgressBar.setSecondaryProgress(Constant.QUIZ_TIME);
        binding.viewProgressBar.setProgress(0);

        // The category id from the intent goes to getQue, which shows question 0 once data
        // arrives.
        getQue(getIntent().getStringExtra("id"));

        initad();

        // Skipping pauses the countdown, debits the skip cost (type 1) and advances. The skipped
        // question is counted neither right nor wrong, so it is left out of the result's total.
        binding.skip.setOnClickListener(v -> {
            if (check) {
                pauseTimer();
                debit_coin("1");
                preparQuestion(++questionIndex);
                check = false;
                binding.skip.setAlpha(0.7f);
                // Re-enables skipping after 4000 ms; a second tap at, say, 2 s is ignored because
                // check is still false.
                new Handler().postDelayed(() -> {
                    binding.skip.setAlpha(1.0f);
                    check = true;
                }, 4000);
            }
        });

        // Next is only enabled after DisableBtn, so this advances past an answered or timed-out
        // question.
        binding.next.setOnClickListener(v -> {
            pauseTimer();
            preparQuestion(++questionIndex);
        });

        binding.coins.setText(getIntent().getStringExtra("coin"));
        binding.skipamt.setText("" + Constant.QUIZ_SKIP);

        binding.lytOptionA.setOnClickListener(v -> {
            // Case-insensitive match against the stored answer text. A right tap adds this
            // question's coin value and marks the card checked; a wrong tap marks it wrong, and
            // rightAnswer highlights the correct card.
            if (answerA.equalsIgnoreCase(answer)) {
            /*... here right answer open when click option A ...*/
                winamount +=Integer.parseInt( quizlist.get(questionIndex).getCoin());
                rightchoice++;
                binding.lytOptionA.setBackground(getResources().getDrawable(R.drawable.checked_bg));
                binding.TickA.setBackground(getResources().getDrawable(R.drawable.ic_checked));
                binding.txtA.setTextColor(getResources().getColor(R.color.white));
                binding.optionA.setTextColor(getResources().getColor(R.color.white));
            } else {
                wrongchoice++;
                binding.lytOptionA.setBackground(getResources().getDrawable(R.drawable.wrong_bg));
                binding.TickA.setBackground(getResources().getDrawable(R.drawable.ic_wrong));
                binding.txtA.setTextColor(getResources().getColor(R.color.white));
                binding.optionA.setTextColor(getResources().getColor(R.color.white));
                rightAnswer();
            }
            // DisableBtn locks all four cards so a question is scored only once, and unlocks Next.
            DisableBtn();
        });

        binding.lytOptionB.setOnClickListener(v -> {
            // Same scoring as option A, applied to option B.
            if (answerB.equalsIgnoreCase(answer)) {
            /*... here right answer open when click option B ...*/
                winamount +=Integer.parseInt( quizlist.get(questionIndex).getCoin());
                rightchoice++;
                binding.lytOptionB.setBackground(getResources().getDrawable(R.drawable.checked_bg));
                binding.TickB.setBackground(getResources().getDrawable(R.drawable.ic_checked));
                binding.txtB.setTextColor(getResources().getColor(R.color.white));
                binding.optionB.setTextColor(getResources().getColor(R.color.white));
            } else {
                wrongchoice++;
                binding.lytOptionB.setBackground(getResources().getDrawable(R.drawable.wrong_bg));
                binding.TickB.setBackground(getResources().getDrawable(R.drawable.ic_wrong));
                binding.txtB.setTextColor(getResources().getColor(R.color.white));
                binding.optionB.setTextColor(getResources().getColor(R.color.white));
                rightAnswer();
            }
            DisableBtn();
        });

        binding.lytOptionC.setOnClickListener(v -> {
            // Same scoring as option A, applied to option C.
            if (answerC.equalsIgnoreCase(answer)) {
            /*... here right answer open when click option C ...*/
                winamount +=Integer.parseInt( quizlist.get(questionIndex).getCoin());
                rightchoice++;
                binding.lytOptionC.setBackground(getResources().getDrawable(R.drawable.checked_bg));
                binding.TickC.setBackground(getResources().getDrawable(R.drawable.ic_checked));
                binding.txtC.setTextColor(getResources().getColor(R.color.white));
                binding.optionC.setTextColor(getResources().getColor(R.color.white));
            } else {
                wrongchoice++;
                binding.lytOptionC.setBackground(getResources().getDrawable(R.drawable.wrong_bg));
                binding.TickC.setBackground(getResources().getDrawable(R.drawable.ic_wrong));
                binding.txtC.setTextColor(getResources().getColor(R.color.white));
                binding.optionC.setTextColor(getResources().getColor(R.color.white));
                rightAnswer();
            }
            DisableBtn();
        });

        binding.lytOptionD.setOnClickListener(v -> {
            // Same scoring as option A, applied to option D.
            if (answerD.equalsIgnoreCase(answer)) {
            /*... here right answer open when click option D ...*/
                winamount +=Integer.parseInt( quizlist.get(questionIndex).getCoin());
                rightchoice++;
                binding.lytOptionD.setBackground(getResources().getDrawable(R.drawable.checked_bg));
                binding.TickD.setBackground(getResources().getDrawable(R.drawable.ic_checked));
                binding.txtD.setTextColor(getResources().getColor(R.color.white));
                binding.optionD.setTextColor(getResources().getColor(R.color.white));
            } else {
                wrongchoice++;
                binding.lytOptionD.setBackground(getResources().getDrawable(R.drawable.wrong_bg));
                binding.TickD.setBackground(getResources().getDrawable(R.drawable.ic_wrong));
                binding.txtD.setTextColor(getResources().getColor(R.color.white));
                binding.optionD.setTextColor(getResources().getColor(R.color.white));
                rightAnswer();
            }
            DisableBtn();
        });
        // The timer is held while the confirmation is open. Declining resumes it; accepting debits
        // type 2, which also hides two options, and then resumes it.
        binding.layoutHalf.setOnClickListener((View v) -> {
            if (binding.next.isEnabled()) return;   // no open question: none shown yet, or this one answered
            pauseTimer();
            halfdialog.show();
            // These lookups come after show() because the dialog sets up its content views when
            // first shown.
            TextView congrats = halfdialog.findViewById(R.id.congrts);
            TextView msg = halfdialog.findViewById(R.id.txt);
            ImageView icon = halfdialog.findViewById(R.id.animationView);
            icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_info));

            congrats.setText(getString(R.string.fifty_lifeline));
            msg.setText(getString(R.string.fifty_lifeline_msg));


            halfdialog.findViewById(R.id.no).setOnClickListener(button -> {
                resumeTimer();
                halfdialog.dismiss();
            });

            halfdialog.findViewById(R.id.yes).setOnClickListener(button -> {
                halfdialog.dismiss();
                debit_coin("2");
                resumeTimer();
            });


        });




    }

    /**
     * Creates a new countdown from QUIZ_TIME for each question; onCountDownActive parses every
     * tick as an int, so the s pattern must yield plain digits.
     */
    private void startTimer() {
        countDownTimer = new SimpleCountDownTimer(0, Constant.QUIZ_TIME, 0, PlayQuiz.this);
        countDownTimer.setTimerPattern("s");
        countDownTimer.start(true);
    }

    /**
     * Restarts the paused countdown; this needs startTimer to have created countDownTimer, which
     * the lifeline guard ensures by requiring an open question.
     */
    private void resumeTimer() {
        countDownTimer.start(true);
    }

    /**
     * The null check lets this run before the first question or after onDestroy clears the timer;
     * any exception from pause is swallowed.
     */
    private void pauseTimer() {
        try {
            if (countDownTimer != null)
                countDownTimer.pause();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCountDownActive(String timeRemaining) {
        setProgress(Integer.parseInt(timeRemaining), Constant.QUIZ_TIME);
        binding.countdownTimer.setText(timeRemaining);

    }

    @Override
    public void onCountDownFinished() {
        DisableBtn();
    }

    public void setProgress(int progress, int max) {
        binding.viewProgressBar.setMax(max);
        binding.viewProgressBar.setSecondaryProgress(max);
        binding.viewProgressBar.setProgress(progress);
    }

    /**
     * Reuses the shared alert dialog; closing it ends this screen because there is no quiz to
     * continue.
     */
    void showAlert(String msg) {

        alert.show();
        TextView txt = alert.findViewById(R.id.txt);
        txt.setText(msg);

        alert.findViewById(R.id.close).setOnClickListener(v -> {
            alert.dismiss();
            finish();
        });
    }

    /**
     * Stores the id in the shared Constant.TID before building the request, then fetches the
     * question list; debit_coin writes the same field.
     */
    private void getQue(String id) {

        Constant.TID = id;
        call = ApiClient.getClient(activity).create(ApiInterface.class).getQuiz();
        call.enqueue(new Callback<QuizResponse>() {
            @Override
            public void onResponse(Call<QuizResponse> call, Response<QuizResponse> response) {

                dismisLoading();

                // Only a successful response with at least one question starts the quiz. Otherwise
                // the server's message, or the HTTP status message, is shown, and closing it
                // finishes the screen.
                if (response.isSuccessful() && response.body().getData().size() != 0) {
                    quizlist = response.body().getData();
                    preparQuestion(questionIndex);
                } else {
                    showAlert(response.isSuccessful() ? response.body().getMessage() : response.message());
                }

            }

            @Override
            public void onFailure(Call<QuizResponse> call, Throwable t) {
                // onDestroy cancels this call, so a cancelled failure returns before touching the
                // dialogs of a finished screen.
                if (call.isCanceled()) return;
                dismisLoading();
                showAlert(t.getMessage());
            }
        });
    }

    /**
     * Hides two cards other than the one whose text exactly (case-sensitively) equals the answer;
     * e.g. an answer in C hides B and A. If none matches, all four stay visible.
     */
    private void fifty_fifty() {

        if (answerA.equals(answer)) {
            binding.lytOptionD.setVisibility(View.INVISIBLE);
            binding.lytOptionB.setVisibility(View.INVISIBLE);
        } else if (answerB.equals(answer)) {
            binding.lytOptionA.setVisibility(View.INVISIBLE);
            binding.lytOptionD.setVisibility(View.INVISIBLE);

        } else if (answerC.equals(answer)) {
            binding.lytOptionB.setVisibility(View.INVISIBLE);
            binding.lytOptionA.setVisibility(View.INVISIBLE);

        } else if (answerD.equals(answer)) {
            binding.lytOptionA.setVisibility(View.INVISIBLE);
            binding.lytOptionC.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Shows question i, or ends the quiz once i has moved past the last question. The counter text
     * is set first, so with 5 questions the final call shows 6/5 just before the result screen
     * opens.
     */
    void preparQuestion(int i) {
        binding.num.setText((i + 1)+"/"+quizlist.size());
        // Next stays disabled until the question is answered or times out.
        binding.next.setEnabled(false);
        binding.next.setAlpha(0.1f);
        System.out.println("winamount=>"+winamount);


        // Example: 5 questions with 3 right, 1 wrong and one timeout send right 3, wrong 1 and
        // totl 4. The static counters are reset before QuizResult starts, since the extras already
        // hold their values.
        if (i >= quizlist.size()) {
             pauseTimer();


            Intent intent= new Intent(activity,QuizResult.class);
            intent.putExtra("right",String.valueOf(rightchoice));
            intent.putExtra("wrong",String.valueOf(wrongchoice));
            intent.putExtra("winamount",String.valueOf(winamount));
            intent.putExtra("totl",String.valueOf((wrongchoice+rightchoice)));

            rightchoice =0;
            wrongchoice =0;
            winamount =0;

            startActivity(intent);
            finish();
        } else {

            // Each question gets a fresh timer; Next and Skip pause the previous one before
            // getting here.
            startTimer();
            quizid = quizlist.get(i).getId();
            binding.coins.setText("" + quizlist.get(i).getCoin());
            answer = quizlist.get(i).getAnswer();
            answerA = quizlist.get(i).getA();
            answerB = quizlist.get(i).getB();
            answerC = quizlist.get(i).getC();
            answerD = quizlist.get(i).getD();

            // EnableBtn restores the visibility, backgrounds and tick marks that the previous
            // answer or the lifeline changed.
            EnableBtn();


            // show the question

            binding.que.setText(quizlist.get(i).getQuestion());
            binding.optionA.setText(quizlist.get(i).getA());
            binding.optionB.setText(quizlist.get(i).getB());
            binding.optionC.setText(quizlist.get(i).getC());
            binding.optionD.setText(quizlist.get(i).getD());
        }
    }

    /**
     * Marks the card holding the correct answer after a wrong tap, using the same exact comparison
     * as fifty_fifty.
     */
    private void rightAnswer() {

        if (answerA.equals(answer)) {
            binding.lytOptionA.setBackground(getResources().getDrawable(R.drawable.checked_bg));
            binding.TickA.setBackground(getResources().getDrawable(R.drawable.ic_checked));
            binding.optionA.setTextColor(getResources().getColor(R.color.white));

        } else if (answerB.equals(answer)) {
            binding.lytOptionB.setBackground(getResources().getDrawable(R.drawable.checked_bg));
            binding.TickB.setBackground(getResources().getDrawable(R.drawable.ic_checked));
            binding.optionB.setTextColor(getResources().getColor(R.color.white));

        } else if (answerC.equals(answer)) {
            binding.lytOptionC.setBackground(getResources().getDrawable(R.drawable.checked_bg));
            binding.TickC.setBackground(getResources().getDrawable(R.drawable.ic_checked));
            binding.optionC.setTextColor(getResources().getColor(R.color.white));

        } else if (answerD.equals(answer)) {
            binding.lytOptionD.setBackground(getResources().getDrawable(R.drawable.checked_bg));
            binding.TickD.setBackground(getResources().getDrawable(R.drawable.ic_checked));
            binding.optionD.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Shared end of each question, whether tapped or timed out: stop the clock, open the
     * rewarded-ad screen, lock the options, and make Next usable and opaque.
     */
    private void DisableBtn() {

        pauseTimer();
        showads();

        binding.lytOptionA.setEnabled(false);
        binding.lytOptionB.setEnabled(false);
        binding.lytOptionC.setEnabled(false);
        binding.lytOptionD.setEnabled(false);
        binding.next.setEnabled(true);
        binding.next.setAlpha(1f);

    }

    private void EnableBtn() {

        binding.lytOptionA.setEnabled(true);
        binding.lytOptionB.setEnabled(true);
        binding.lytOptionC.setEnabled(true);
        binding.lytOptionD.setEnabled(true);

        binding.lytOptionA.setVisibility(View.VISIBLE);
        binding.lytOptionB.setVisibility(View.VISIBLE);
        binding.lytOptionC.setVisibility(View.VISIBLE);
        binding.lytOptionD.setVisibility(View.VISIBLE);

        binding.lytOptionA.setBackground(getDrawable(R.drawable.card_bg));
        binding.lytOptionB.setBackground(getDrawable(R.drawable.card_bg));
        binding.lytOptionC.setBackground(getDrawable(R.drawable.card_bg));
        binding.lytOptionD.setBackground(getDrawable(R.drawable.card_bg));

        binding.TickA.setBackground(getDrawable(R.drawable.round_bor_options));
        binding.TickB.setBackground(getDrawable(R.drawable.round_bor_options));
        binding.TickC.setBackground(getDrawable(R.drawable.round_bor_options));
        binding.TickD.setBackground(getDrawable(R.drawable.round_bor_options));
    }

    /**
     * For type 2 the two options are hidden locally before the request, so they disappear whatever
     * the server returns. The Half request is sent for both types after Constant.TID is set to the
     * type. On status 1 the wallet takes the returned balance and the returned data is toasted;
     * failures are ignored.
     */
    private void debit_coin(String type) {
        /*...........................................
         * 1= skip question
         * 2= 50-50 Quiz
         * .................................................*/

        Constant.TID = type;
        if (type.equals("2")) {

            fifty_fifty();
        }

        Call<BonusResponse> call = ApiClient.getClient(activity).create(ApiInterface.class).Half();
        call.enqueue(new Callback<BonusResponse>() {
            @Override
            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 1) {
                        session.UpdateWallet(response.body().getBalance());
                        Method.ToastInfo(activity,response.body().getData());
                    }

                }
            }

            @Override
            public void onFailure(Call<BonusResponse> call, Throwable t) {

            }


        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the quiz request makes its failure callback return early; the timer is paused
        // and dropped so no further ticks reach the destroyed views.
        call.cancel();
        pauseTimer();
        countDownTimer = null;
        super.onDestroy();
    }


    /**
     * Reached through DisableBtn for each answered or timed-out question.
     */
    private void showads() {
        startActivity(new Intent(activity, RewardedAds.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    /**
     * Picks the banner source from Constant.BANNER_TYPE; with no match, no banner is added. For
     * AppLovin, a full-width MaxAdView that is banner_height pixels tall is put in the banner
     * container and loaded, with this activity as its listener.
     */
    private void initad() {

        // Load the BANNER_TYPE
        if (Constant.BANNER_TYPE.equals(Constant.TYPE_STARTAPP)) {
            Method.STARTAPP_Banner(activity, binding.ad.BANNER);

        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_UNITY)) {
            Method.UNITY_Banner(activity, binding.ad.BANNER);

        } else if (Constant.BANNER_TYPE.equals(Constant.TYPE_APPLOVIN)) {
            adView = new MaxAdView(Constant.BANNER_ID, this);
            adView.setListener(this);

            // Stretch to the width of the screen for banners to be fully functional
            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            // Banner height from resources
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));


            binding.ad.BANNER.addView(adView);

            // Load the ad
            adView.loadAd();
        }

    }

    void showLoading() {
        loadingDialog.show();
    }

    /**
     * Checks isShowing first, so it can be called whether or not the dialog is up.
     */
    void dismisLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * AppLovin banner callbacks required by the listener interfaces; none of them reacts to ad
     * events.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
