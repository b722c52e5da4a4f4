/*
 * Feeds a RecyclerView with a support chat. Each entry in items is one of four PairEntry message
 * kinds: getItemViewType maps its class to a view type from 1 to 4, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills that holder from the entry. User messages show a
 * delivery status line with an icon. Support messages show a date and HTML text whose tapped links
 * go through AppLinkMovementMethod to DeepLinkOpener. The item classes, view type numbers and
 * holder classes must stay in step, because binding casts the holder to whatever class the view
 * type produced.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import kotlin.Lazy;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

import java.util.ArrayList;
import java.util.Objects;

public final class SupportMessageAdapter extends RecyclerView.Adapter {
    /**
     * Used for string and color lookups while binding, and as the Glide owner for file thumbnails.
     */
    public final Context context;
    public final MessageCallback actionHandler;
    public final MessageCallback fileHandler;
    /**
     * Raw list of PairEntry objects in display order. Every position is cast to PairEntry, so any
     * other element type fails with ClassCastException. Nothing in the shown code notifies the
     * RecyclerView, so code that changes this list must call the adapter's notify methods itself.
     */
    public final ArrayList items;
    /**
     * Created through LazyHelper and read with getValue in every support-message bind. The result
     * is cast to AppLinkMovementMethod there, so the supplier given to LazyHelper must produce
     * that type.
     */
    public final Lazy urlMovementMethod;

    public SupportMessageAdapter(Context context, MessageCallback function1, MessageCallback function12) {
        this.context = context;
        this.actionHandler = function1;
        this.fileHandler = function12;
        this.items = new ArrayList<>();
        this.urlMovementMethod = LazyHelper.create(new IndexedLambda(this, 18));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        PairEntry pairEntry = (PairEntry) this.items.get(position);
        if (pairEntry instanceof PairEntry.UserTextMessage) {
            return 1;
        }
        if (pairEntry instanceof PairEntry.SupportTextMessage) {
            return 2;
        }
        if (pairEntry instanceof PairEntry.UserFileMessage) {
            return 3;
        }
        if (pairEntry instanceof PairEntry.SupportFileMessage) {
            return 4;
        }
        // Any other PairEntry subtype ends here; the return of 0 follows only if throwUnsupported
        // returns.
        MessageUtil.throwUnsupported();
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PairEntry pairEntry = (PairEntry) this.items.get(position);
        if (pairEntry instanceof PairEntry.UserTextMessage) {
            UserMessageViewHolder userMessageViewHolder = (UserMessageViewHolder) holder;
            PairEntry.UserTextMessage userTextMessage = (PairEntry.UserTextMessage) pairEntry;
            SupportMessageAdapter supportMessageAdapter = SupportMessageAdapter.this;
            UserMessageItemBinding userMessageItemBinding = userMessageViewHolder.binding;
            Context context = supportMessageAdapter.context;
            FontIconTextView fontIconTextView = userMessageItemBinding.statusIcon;
            TextView textView = userMessageItemBinding.statusText;
            // The date is the default status text. Sending, Resend and TicketClosed replace it
            // with a fixed string, while Sent keeps the date next to a check icon.
            String statusText = userTextMessage.dateTime;
            switch (userTextMessage.status) {
                case Sent:
                    fontIconTextView.setText(context.getResources().getString(R.string.bs_check));
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. Every case sets the icon's
                    // visibility because a recycled holder may still carry the state of another
                    // message.
                    fontIconTextView.setVisibility(0);
                    textView.setTextColor(context.getColor(R.color.textColorLight));
                    break;
                case Sending:
                    fontIconTextView.setVisibility(8);
                    textView.setTextColor(context.getColor(R.color.textColorLight));
                    statusText = context.getResources().getString(R.string.sending);
                    break;
                case Resend:
                    fontIconTextView.setVisibility(0);
                    fontIconTextView.setText(context.getResources().getString(R.string.bs_reset));
                    textView.setTextColor(context.getColor(R.color.error_color));
                    statusText = context.getResources().getString(R.string.resend);
                    break;
                case TicketClosed:
                    fontIconTextView.setVisibility(8);
                    textView.setTextColor(context.getColor(R.color.error_color));
                    statusText = context.getResources().getString(R.string.ticket_is_closed);
                    break;
                default:
                    // An unknown status throws; the return keeps the rest of the bind from running
                    // if the call does not throw.
                    MessageUtil.throwUnsupported();
                    return;
            }
            textView.setText(statusText);
            // A tap anywhere on the row goes to TaskDispatcher with this message and the adapter.
            // The long-press listener below sits on the text only.
            userMessageItemBinding.root.setOnClickListener(new TaskDispatcher(userTextMessage, 3, supportMessageAdapter));
            IranSansLightTextView messageTextView = userMessageItemBinding.messageText;
            messageTextView.setText(userTextMessage.text);
            messageTextView.setOnLongClickListener(new MessageLongClickListener(userTextMessage, 2));
            return;
        }
        if (pairEntry instanceof PairEntry.SupportTextMessage) {
            SupportTextViewHolder supportTextViewHolder = (SupportTextViewHolder) holder;
            PairEntry.SupportTextMessage supportTextMessage = (PairEntry.SupportTextMessage) pairEntry;
            // The theme is reapplied on every bind under the layout's name, so recycled rows pick
            // up the current theme.
            ThemeResourceManager.getInstance().applyThemeToView(supportTextViewHolder.itemView, "support_message_item_layout");
            supportTextViewHolder.dateTime.setText(supportTextMessage.dateTime);
            TextView textView2 = supportTextViewHolder.messageText;
            // Support text is HTML. Parsing it into spans is what gives AppLinkMovementMethod URL
            // spans to act on.
            textView2.setText(HtmlParser.fromHtml(0, supportTextMessage.text));
            // Without a movement method, clickable spans in a TextView do not react to taps.
            textView2.setMovementMethod((AppLinkMovementMethod) SupportMessageAdapter.this.urlMovementMethod.getValue());
            textView2.setOnLongClickListener(new TextLongClickListener(textView2, 2, supportTextMessage));
            return;
        }
        if (pairEntry instanceof PairEntry.UserFileMessage) {
            UserFileViewHolder userFileViewHolder = (UserFileViewHolder) holder;
            PairEntry.UserFileMessage userFileMessage = (PairEntry.UserFileMessage) pairEntry;
            String str = userFileMessage.text;
            SupportMessageAdapter supportMessageAdapter2 = SupportMessageAdapter.this;
            UserFileMessageItemBinding userFileMessageItemBinding = userFileViewHolder.binding;
            Context context2 = supportMessageAdapter2.context;
            FontIconTextView fontIconTextView2 = userFileMessageItemBinding.statusIcon;
            ImageView ivFile = userFileMessageItemBinding.fileImage;
            TextView textView3 = userFileMessageItemBinding.statusText;
            // Same status rules as for text messages: the date shows unless the state replaces it.
            String statusText2 = userFileMessage.dateTime;
            switch (userFileMessage.status) {
                case Sent:
                    fontIconTextView2.setVisibility(0);
                    fontIconTextView2.setText(context2.getResources().getString(R.string.bs_check));
                    textView3.setTextColor(context2.getColor(R.color.textColorLight));
                    break;
                case Sending:
                    fontIconTextView2.setVisibility(8);
                    textView3.setTextColor(context2.getColor(R.color.textColorLight));
                    statusText2 = context2.getResources().getString(R.string.sending);
                    break;
                case Resend:
                    fontIconTextView2.setVisibility(0);
                    fontIconTextView2.setText(context2.getResources().getString(R.string.bs_reset));
                    textView3.setTextColor(context2.getColor(R.color.error_color));
                    statusText2 = context2.getResources().getString(R.string.resend);
                    break;
                case TicketClosed:
                    fontIconTextView2.setVisibility(8);
                    textView3.setTextColor(context2.getColor(R.color.error_color));
                    statusText2 = context2.getResources().getString(R.string.ticket_is_closed);
                    break;
                default:
                    MessageUtil.throwUnsupported();
                    return;
            }
            textView3.setText(statusText2);
            String str2 = userFileMessage.fileUrl;
            // Glide shows the placeholder until the image at fileUrl is loaded into the thumbnail.
            // Loading into the same recycled ImageView replaces any earlier request for it.
            Glide.with(supportMessageAdapter2.context).load(str2).placeholder(R.drawable.place_holder).into(ivFile);
            SupportMessageAdapter supportMessageAdapter3 = supportMessageAdapter2;
            // Both the row and the thumbnail get a UserFileClickListener built from this message
            // and the adapter.
            userFileMessageItemBinding.root.setOnClickListener(new UserFileClickListener(userFileMessage, supportMessageAdapter3));
            ivFile.setOnClickListener(new UserFileClickListener(supportMessageAdapter3, userFileMessage));
            IranSansLightTextView messageTextView2 = userFileMessageItemBinding.messageText;
            // An empty caption hides the text view with GONE, so the bubble holds only the image.
            // The hidden branch must set GONE explicitly because a recycled holder may still be
            // visible from a captioned message.
            if (str.length() != 0) {
                messageTextView2.setVisibility(0);
                messageTextView2.setText(str);
                messageTextView2.setOnLongClickListener(new MessageLongClickListener(userFileMessage, 1));
                return;
            }
            messageTextView2.setVisibility(8);
            return;
        }
        if (pairEntry instanceof PairEntry.SupportFileMessage) {
            FileMessageViewHolder fileMessageViewHolder = (FileMessageViewHolder) holder;
            PairEntry.SupportFileMessage supportFileMessage = (PairEntry.SupportFileMessage) pairEntry;
            // As with support text, theming is reapplied on each bind under this layout's name.
            ThemeResourceManager.getInstance().applyThemeToView(fileMessageViewHolder.itemView, "support_file_message_item_layout");
            fileMessageViewHolder.dateTime.setText(supportFileMessage.dateTime);
            Glide.with(SupportMessageAdapter.this.context).load(supportFileMessage.fileUrl).placeholder(R.drawable.place_holder).into(fileMessageViewHolder.fileIcon);
            // Only the thumbnail is clickable in support file rows; TaskDispatcher gets the
            // adapter and this message.
            fileMessageViewHolder.fileIcon.setOnClickListener(new TaskDispatcher(SupportMessageAdapter.this, 2, supportFileMessage));
            String str3 = supportFileMessage.text;
            // Empty text hides the caption and skips HTML parsing and link setup. Otherwise the
            // caption is shown explicitly, so a view hidden on an earlier bind reappears.
            if (str3.length() == 0) {
                ViewExtensions.hide(fileMessageViewHolder.messageText);
                return;
            }
            ViewExtensions.show(fileMessageViewHolder.messageText);
            fileMessageViewHolder.messageText.setText(HtmlParser.fromHtml(0, str3));
            fileMessageViewHolder.messageText.setMovementMethod((AppLinkMovementMethod) SupportMessageAdapter.this.urlMovementMethod.getValue());
            fileMessageViewHolder.messageText.setOnLongClickListener(new TextLongClickListener(fileMessageViewHolder.messageText, 1, supportFileMessage));
            return;
        }
        // Reached only by an entry outside the four known message kinds.
        MessageUtil.throwUnsupported();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 3 wrap a view binding; types 2 and 4 look their child views up by id. Views
        // are inflated with attachToRoot false because RecyclerView attaches item views itself.
        if (viewType == 1) {
            return new UserMessageViewHolder(UserMessageItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_message_item_layout, parent, false)));
        }
        if (viewType == 2) {
            return new SupportTextViewHolder(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(R.layout.support_message_item_layout, parent, false)));
        }
        if (viewType == 3) {
            return new UserFileViewHolder(UserFileMessageItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_file_message_item_layout, parent, false)));
        }
        // Any type other than 1 to 4 ends in this branch and still returns a support text holder.
        if (viewType != 4) {
            SupportMessageItemBinding bind = SupportMessageItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.support_message_item_layout, parent, false));
            ThemeResourceManager.getInstance().applyThemeToView(bind.root, "support_message_item_layout");
            return new SupportTextViewHolder(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(R.layout.support_message_item_layout, parent, false)));
        }
        return new FileMessageViewHolder(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(R.layout.support_file_message_item_layout, parent, false)));
    }

    /**
     * Holder for support file rows. It finds the date, thumbnail and caption views once per
     * inflated view, so binds need no lookups. The ids must exist in
     * support_file_message_item_layout, or the fields stay null.
     */
    public final class FileMessageViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateTime;
        public final ImageView fileIcon;
        public final TextView messageText;

        public FileMessageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvDateTime);
            this.dateTime = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.ivFile);
            this.fileIcon = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tv_support_message);
            this.messageText = (TextView) findViewById3;
        }
    }

    /**
     * On finger lift over a link, hands the link's address to DeepLinkOpener instead of the
     * default link handling. It keeps a context to build the opener.
     */
    public static final class AppLinkMovementMethod extends LinkMovementMethod {
        public final Context context;

        public AppLinkMovementMethod(Context context) {
            this.context = context;
        }

        /**
         * Adds device brand and Android release as query parameters b and a, followed by vt=1. A
         * question mark is added only when the URL has none, so a URL p with no query becomes
         * p?b=<brand>&a=<release>&vt=1.
         */
        public static String appendDeviceParams(String url) {
            new DeviceInfo();
            String str = Build.BRAND;
            String str2 = Build.VERSION.RELEASE;
            if (!StringUtils.contains(url, "?", false)) {
                url = url.concat("?");
            } else if (!url.endsWith("?") && !url.endsWith("&")) {
                url = url.concat("&");
            }
            return url + "b=" + str + "&a=" + str2 + "&vt=1";
        }

        @Override // android.text.method.LinkMovementMethod, android.text.method.ArrowKeyMovementMethod, android.text.method.BaseMovementMethod, android.text.method.MovementMethod
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            try {
                int action = event.getAction();
                // Action 1 is MotionEvent.ACTION_UP, so links fire on release. Down, move and
                // every other action go straight to the superclass.
                if (action == 1) {
                    // Converts the touch point into layout coordinates by removing padding and
                    // adding scroll. For example, a tap at x 120 with left padding 20 and no
                    // scroll lands at layout x 100. The line under y and the character offset at x
                    // follow from that point.
                    int totalPaddingLeft = ((int) event.getX()) - widget.getTotalPaddingLeft();
                    int totalPaddingTop = ((int) event.getY()) - widget.getTotalPaddingTop();
                    int scrollX = totalPaddingLeft + widget.getScrollX();
                    int scrollY = totalPaddingTop + widget.getScrollY();
                    Layout layout = widget.getLayout();
                    int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), scrollX);
                    // Collects the spans whose range covers that single offset; with none, the
                    // event falls through to the superclass.
                    ClickableSpan[] clickableSpanArr = buffer.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
                    if (clickableSpanArr.length != 0) {
                        ClickableSpan clickableSpan = clickableSpanArr[0];
                        // The first span is taken as a URLSpan. Any other ClickableSpan fails the
                        // cast and is caught below, which consumes the event.
                        String url = ((URLSpan) clickableSpan).getURL();
                        DeepLinkOpener deepLinkOpener = new DeepLinkOpener(this.context);
                        // Anything but result 2 is handled by the opener; result 2 falls back to the default link handling
                        if (deepLinkOpener.open(UrlUtils.isHttpUrl(url) ? appendDeviceParams(url) : url).action != 2) {
                            return true;
                        }
                    }
                }
                return super.onTouchEvent(widget, buffer, event);
            } catch (Exception unused) {
                // Any failure while resolving or opening the link returns true, so the touch
                // counts as handled and no default handling runs.
                return true;
            }
        }
    }

    /**
     * Holder for support text rows; it caches the message and date views by id. The date view must
     * be an IranSansLightTextView, or the cast throws.
     */
    public final class SupportTextViewHolder extends RecyclerView.ViewHolder {
        public final IranSansLightTextView dateTime;
        public final TextView messageText;

        public SupportTextViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_support_message);
            this.messageText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvDateTime);
            this.dateTime = (IranSansLightTextView) findViewById2;
        }
    }

    /**
     * Keeps the view binding so binds reach the status, caption and image views directly; the
     * binding's root is the item view.
     */
    public final class UserFileViewHolder extends RecyclerView.ViewHolder {
        public final UserFileMessageItemBinding binding;

        public UserFileViewHolder(UserFileMessageItemBinding userFileMessageItemBinding) {
            super(userFileMessageItemBinding.root);
            this.binding = userFileMessageItemBinding;
        }
    }

    /**
     * Keeps the view binding so binds reach the status and text views directly; the binding's root
     * is the item view.
     */
    public final class UserMessageViewHolder extends RecyclerView.ViewHolder {
        public final UserMessageItemBinding binding;

        public UserMessageViewHolder(UserMessageItemBinding userMessageItemBinding) {
            super(userMessageItemBinding.root);
            this.binding = userMessageItemBinding;
        }
    }
}
