/*
 * Feeds a RecyclerView from one list that mixes Item objects and NativeExpressAdView instances,
 * choosing each row's kind purely by position. Every index divisible by five, starting at 0, is an
 * ad row, and the rest are menu rows. getItemViewType picks the kind, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder casts the list element to fill it. The list
 * must therefore hold an ad view at indexes 0, 5, 10 and so on and an Item everywhere else. Clicks
 * on menu rows go to one optional ItemClickListener.
 */
package gov.gardarel.guide.karim.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import gov.gardarel.guide.karim.R;
import gov.gardarel.guide.karim.module.Item;

import java.util.Collections;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Object> mData = Collections.emptyList();
    private ItemClickListener mClickListener;
    Typeface lightTypeface;
    Typeface boldTypeface;
    private Context mContext;

    /**
     * Loads both typefaces once from the app assets. Holders read them from the adapter when they
     * are built, so they must be set before the first onCreateViewHolder call.
     */
    public ListItemAdapter(Context context, List<Object> data) {
        mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.lightTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        this.boldTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");


    }

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recyclerViewHolder;
        // Any view type other than the menu type gets the ad container layout.
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                View menuItemLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_view, parent, false);
                recyclerViewHolder = new MenuItemViewHolder(menuItemLayoutView);
                break;
            default:
                View nativeExpressLayoutView = LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.native_express_ad_container,
                        parent, false);
                recyclerViewHolder = new NativeExpressAdViewHolder(nativeExpressLayoutView);

        }
        return recyclerViewHolder;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
                // Turns the icon name into a drawable resource id by name at bind time. A name
                // with no match yields id 0, which getDrawable cannot resolve.
                String uri = "@drawable/" + ((Item) mData.get(position)).getIcon();
                int imageResource = mContext.getResources().getIdentifier(uri, null, mContext.getPackageName());
                Drawable res = mContext.getResources().getDrawable(imageResource);
                menuItemHolder.img.setImageDrawable(res);
                menuItemHolder.title.setText(((Item) mData.get(position)).getTitle().trim());
                // Item text may contain HTML, so parsing it and keeping only the body text strips
                // the tags: for example "<b>Hi</b> there" becomes "Hi there".
                Document doc = Jsoup.parse(((Item) mData.get(position)).getText());
                String text = doc.body().text();
                menuItemHolder.desc.setText(text);
                break;
            case NATIVE_EXPRESS_AD_VIEW_TYPE:

                // fall through
            default:
                NativeExpressAdViewHolder nativeExpressHolder = (NativeExpressAdViewHolder) holder;

                // Get the ad
                NativeExpressAdView adView = (NativeExpressAdView)
                        mData.get(position);
                // A recycled holder may still contain the ad from another row, so its container is
                // emptied first.
                ViewGroup adCardView = (ViewGroup) nativeExpressHolder.itemView;
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                // A view can have only one parent, so the ad is detached from whichever container
                // showed it before; addView would otherwise throw.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                // Add the Native Express ad to the native express ad view.
                adCardView.addView(adView);
                break;

        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the raw list element, which is an ad view rather than an Item at multiple-of-five
     * positions.
     */
    public Object getItem(int id) {
        return mData.get(id);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }


    // Menu item view holder.
    public class MenuItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public TextView desc;
        public ImageView img;
        public TextView title;

        /**
         * Both title and description get the bold face; textView2 gets the light face but is never
         * filled by binding.
         */
        public MenuItemViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.imageView1);
            title = view.findViewById(R.id.textView1);
            title.setTypeface(boldTypeface);
            desc = view.findViewById(R.id.description);
            desc.setTypeface(boldTypeface);
            TextView message = view.findViewById(R.id.textView2);
            message.setTypeface(lightTypeface);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The adapter position counts ad rows too, so it indexes the mixed list directly; it
            // is -1 (NO_POSITION) while the holder is not bound to a row.
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    // Native express ad view holder.
    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

        NativeExpressAdViewHolder(View view) {
            super(view);

        }

    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemViewType(int position) {

        // Positions 0 and 5 are ads and 1 to 4 are menu rows, so a list of 12 elements has ads at
        // 0, 5 and 10.
        return (position % 5 == 0) ? NATIVE_EXPRESS_AD_VIEW_TYPE
                : MENU_ITEM_VIEW_TYPE;
    }


}
