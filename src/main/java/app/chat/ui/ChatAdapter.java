/*
 * Binds the list of chat messages into item_chat rows for a RecyclerView, one row per message in
 * list order. Each bind chooses the typing indicator or the text, user or bot styling and avatar,
 * and the image area or the progress bar. It then attaches four listeners that carry the adapter
 * and the message: row tap, action tap, image tap and long press. Those listeners reach the screen
 * through the listener field, so it must hold a ChatActivityAdapter before any row is tapped.
 */
package app.chat.ui;

import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.ArrayList;
import java.util.List;

import app.startup.AppGlobals;
import app.startup.Prefs;

import chat.ChatMessage;

public final class ChatAdapter extends RecyclerView.Adapter {
    /**
     * Empty by default. It is read on every bot-row bind, so a change shows only after rows are
     * bound again.
     */
    public String avatarPath = "";
    /**
     * Not assigned in this class. Every click listener casts it to ChatActivityAdapter, so it must
     * be set before any tap.
     */
    public ChatListener listener;
    /**
     * Backs getItemCount and every position. Its last index decides which "..." message counts as
     * still pending.
     */
    public List<ChatMessage> messages = new ArrayList<>();

    /**
     * Declares no methods; it only gives the listener field a type.
     */
    public interface ChatListener {
    }

    /**
     * Holds every view an item_chat row can show. Lookups happen once per inflated row, and the
     * holder is then reused across binds.
     */
    public final class ChatViewHolder extends RecyclerView.ViewHolder {
        public ImageView abtRobotAvatar;
        public TextView actionTv;
        public View actionView;
        public ImageView artImage;
        public View artImageContainer;
        public LinearProgressIndicator artProgressBar;
        public TextView contentMessage;
        public ImageView imvAnswer;
        public ImageView imvAvatar;
        public ViewGroup nativeLayout;
        public View nativeView;
        public View typingView;
        public View viewMessage;

        public ChatViewHolder(View view) {
            super(view);
            this.imvAvatar = (ImageView) view.findViewById(R.id.imvAvt);
            this.abtRobotAvatar = (ImageView) view.findViewById(R.id.imvAI);
            this.contentMessage = (TextView) view.findViewById(R.id.tvContent);
            this.viewMessage = view.findViewById(R.id.llMessage);
            this.typingView = view.findViewById(R.id.typing);
            this.actionView = view.findViewById(R.id.llAction);
            this.actionTv = (TextView) view.findViewById(R.id.tvAction);
            this.imvAnswer = (ImageView) view.findViewById(R.id.imvAction);
            this.artImage = (ImageView) view.findViewById(R.id.imvArt);
            this.artImageContainer = view.findViewById(R.id.cvArt);
            this.nativeView = view.findViewById(R.id.cvAI);
            this.nativeLayout = (ViewGroup) view.findViewById(R.id.frameNative);
            this.artProgressBar = (LinearProgressIndicator) view.findViewById(R.id.loaddingArt);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Visibility is set in both branches of each check below, because a recycled holder keeps
        // the previous message's state.
        ChatViewHolder chatViewHolder = (ChatViewHolder) viewHolder;
        ChatMessage chatMessage = this.messages.get(position);
        chatViewHolder.contentMessage.setText(chatMessage.content);
        // a last message of "..." is a reply still being generated
        if (chatMessage.content.equals("...") && position == getLastPosition()) {
            // 4 hides the text but keeps its space while the typing view is visible at 0.
            chatViewHolder.contentMessage.setVisibility(4);
            chatViewHolder.typingView.setVisibility(0);
        } else {
            chatViewHolder.contentMessage.setVisibility(0);
            chatViewHolder.typingView.setVisibility(4);
        }
        if (chatMessage.isUser) {
            chatViewHolder.viewMessage.setBackgroundResource(R.color.app_bg);
            chatViewHolder.imvAvatar.setVisibility(0);
            chatViewHolder.nativeView.setVisibility(4);
        } else {
            chatViewHolder.viewMessage.setBackgroundResource(R.color.app);
            chatViewHolder.imvAvatar.setVisibility(4);
            chatViewHolder.nativeView.setVisibility(0);
            // own avatar first, then the saved one, else the app icon
            RequestBuilder<Drawable> requestBuilder;
            if (this.avatarPath.isEmpty()) {
                String avatarUrl = Prefs.getPathMscAvt();
                // An empty saved path falls back to the drawable resource id, boxed as an Integer
                // so Glide loads it as a resource.
                requestBuilder = !avatarUrl.isEmpty() ? Glide.with(AppGlobals.appContext).load(avatarUrl)
                        : Glide.with(AppGlobals.appContext).load(Integer.valueOf(R.drawable.ic_app_transparent));
            } else {
                requestBuilder = Glide.with(AppGlobals.appContext).load(this.avatarPath);
            }
            requestBuilder.into(chatViewHolder.abtRobotAvatar);
        }
        RequestManager requestManager;
        String url;
        // While the last image message is still "...", only the progress bar is updated. Otherwise
        // the bar is removed and the first generated image is loaded.
        if (chatMessage.typeMessage == ChatMessage.IMAGE) {
            if (chatMessage.content.equals("...") && position == getLastPosition()) {
                chatViewHolder.artProgressBar.setVisibility(0);
                // A percent of 0 shows an indeterminate bar. For example, 40 switches the bar to
                // determinate and calls setProgress(40).
                if (chatMessage.percentImageCreate == 0) {
                    chatViewHolder.artProgressBar.setIndeterminate(true);
                } else {
                    chatViewHolder.artProgressBar.setIndeterminate(false);
                    chatViewHolder.artProgressBar.setProgress(chatMessage.percentImageCreate);
                }
            } else {
                chatViewHolder.artProgressBar.setVisibility(8);
                chatViewHolder.artImageContainer.setVisibility(0);
                requestManager = Glide.with(AppGlobals.appContext);
                // imageArtList must hold at least one entry here; only its first URL is shown in
                // the row.
                url = chatMessage.imageArtList.get(0).url;
                requestManager.load(url).into(chatViewHolder.artImage);
            }
        } else {
            // Non-image messages show an attached picture only when pathBitmap is non-empty; 8
            // removes the container from the layout.
            chatViewHolder.artProgressBar.setVisibility(8);
            if (chatMessage.pathBitmap.isEmpty()) {
                chatViewHolder.artImageContainer.setVisibility(8);
            } else {
                chatViewHolder.artImageContainer.setVisibility(0);
                requestManager = Glide.with(AppGlobals.appContext);
                url = chatMessage.pathBitmap;
                requestManager.load(url).into(chatViewHolder.artImage);
            }
        }
        // Listeners are created on every bind so they capture this message, not the one a recycled
        // row showed before.
        chatViewHolder.itemView.setOnClickListener(new ChatActivityClickListener(this, chatMessage));
        if (chatMessage.action.isEmpty()) {
            chatViewHolder.actionView.setVisibility(8);
        } else {
            chatViewHolder.actionView.setVisibility(0);
            chatViewHolder.actionTv.setText(chatMessage.action);
        }
        // The action label gets a listener even when hidden. ChatActionClickListener acts only on
        // the donate and report actions.
        chatViewHolder.actionTv.setOnClickListener(new ChatActionClickListener(this, chatMessage));
        chatViewHolder.artImage.setOnClickListener(new PreviewImageClickListener(this, chatMessage));
        chatViewHolder.itemView.setOnLongClickListener(new ChatMessageLongClickListener(this, chatMessage));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder i(ViewGroup viewGroup) {
        final ChatViewHolder chatViewHolder = new ChatViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat, viewGroup, false));
        new GestureDetector(viewGroup.getContext(), new GestureDetector.SimpleOnGestureListener(), null);
        return chatViewHolder;
    }

    /**
     * Gives -1 for an empty list, so no position matches it and no "..." row is treated as
     * pending.
     */
    public final int getLastPosition() {
        return getItemCount() - 1;
    }

    /**
     * Returns null for an empty list; otherwise it returns the message at getLastPosition.
     */
    public final ChatMessage getLastMessage() {
        if (this.messages.size() > 0) {
            int lastPosition = getLastPosition();
            int index = lastPosition < 0 ? 0 : lastPosition;
            return this.messages.get(index);
        }
        return null;
    }
}
