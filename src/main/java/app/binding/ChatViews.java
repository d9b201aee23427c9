package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvalor.ai.chat.bot.aichatx.R;

import views.ViewFinder;

/**
 * The views of activity_chat that the chat screen and its helpers use; getRoot() returns the root
 * LinearLayout.
 */
public final class ChatViews implements ViewBinding {
    public final LinearLayout root;
    public final TextView countInput;
    public final View dotRecord;
    public final EditText edInput;
    public final FrameLayout fragmentContainer;
    public final TextView gpt3;
    public final TextView gpt4;
    public final ImageView imvArrowBottom;
    public final ImageView imvAvtHi;
    public final ImageView imvCancelChat;
    public final ImageView imvClear;
    public final ImageView imvDocument;
    public final ImageView imvImage;
    public final ImageView imvVoice;
    public final ShimmerFrameLayout layoutShimmer;
    public final LinearLayout llHi;
    public final ImageQuestionViews llImageQuestion;
    public final RelativeLayout llInput;
    public final LinearLayout llSlide;
    public final LinearLayout llSuggestion;
    public final RelativeLayout loading;
    public final TextView mscAi;
    public final LinearLayout model;
    public final LottieAnimationView premiumLottie;
    public final RecyclerView reMessage;
    public final RecyclerView reSuggestQuestion;
    public final RelativeLayout rlRecordOption;
    public final RelativeLayout rlWave;
    public final ImageView send;
    public final ImageView setting;
    public final TextView tvTimeRecord;

    public ChatViews(LinearLayout root, TextView countInput, View dotRecord, EditText edInput, FrameLayout fragmentContainer,
                     TextView gpt3, TextView gpt4, ImageView imvArrowBottom, ImageView imvAvtHi, ImageView imvCancelChat,
                     ImageView imvClear, ImageView imvDocument, ImageView imvImage, ImageView imvVoice,
                     ShimmerFrameLayout layoutShimmer, LinearLayout llHi, ImageQuestionViews llImageQuestion,
                     RelativeLayout llInput, LinearLayout llSlide, LinearLayout llSuggestion, RelativeLayout loading,
                     TextView mscAi, LottieAnimationView premiumLottie, RecyclerView reMessage,
                     RecyclerView reSuggestQuestion, RelativeLayout rlRecordOption, RelativeLayout rlWave, ImageView send,
                     ImageView setting, TextView tvTimeRecord) {
        this.root = root;
        this.countInput = countInput;
        this.dotRecord = dotRecord;
        this.edInput = edInput;
        this.fragmentContainer = fragmentContainer;
        this.gpt3 = gpt3;
        this.gpt4 = gpt4;
        this.imvArrowBottom = imvArrowBottom;
        this.imvAvtHi = imvAvtHi;
        this.imvCancelChat = imvCancelChat;
        this.imvClear = imvClear;
        this.imvDocument = imvDocument;
        this.imvImage = imvImage;
        this.imvVoice = imvVoice;
        this.layoutShimmer = layoutShimmer;
        this.llHi = llHi;
        this.llImageQuestion = llImageQuestion;
        this.llInput = llInput;
        this.llSlide = llSlide;
        this.llSuggestion = llSuggestion;
        this.loading = loading;
        this.mscAi = mscAi;
        // The model (GPT) selector; the screen looks it up but does not pass it, a topic chat hides it.
        this.model = (LinearLayout) ViewFinder.find(root, R.id.model);
        this.premiumLottie = premiumLottie;
        this.reMessage = reMessage;
        this.reSuggestQuestion = reSuggestQuestion;
        this.rlRecordOption = rlRecordOption;
        this.rlWave = rlWave;
        this.send = send;
        this.setting = setting;
        this.tvTimeRecord = tvTimeRecord;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
