/*
 * Robolectric tests that start MainActivity from the package's launch intent and check the mixed
 * list, ad card binding, the hand-off to ItemActivity and ourWebView's link handling. The fields
 * start one activity per test instance in declaration order, so list and adapter come from that
 * activity's content view.
 */
package gov.gardarel.guide.karim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import gov.gardarel.guide.karim.adapter.ListItemAdapter;
import gov.gardarel.guide.karim.module.ourWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class,
            RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("gov.gardarel.guide.karim")).setup().get();
    private final RecyclerView list = (RecyclerView) content(activity);
    private final ListItemAdapter adapter = (ListItemAdapter) list.getAdapter();

    private static View content(android.app.Activity activity) {
        // android.R.id.content holds the view passed to setContentView, so its first child is the
        // activity's RecyclerView or WebView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private View row(int position) {
        // A 5000-pixel measure and layout makes the RecyclerView create holders for rows through
        // at least position 5. Without layout, findViewHolderForAdapterPosition would give null.
        int size = View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 5000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsItemsWithAdRowsAtMultiplesOfFive() {
        // An ad row's view is a container whose first child is the very ad view from the list,
        // checked at positions 0 and 5.
        assertSame(adapter.getItem(0), ((ViewGroup) row(0)).getChildAt(0));
        assertSame(adapter.getItem(5), ((ViewGroup) row(5)).getChildAt(0));
        assertEquals("Ad " + SettingsApp.NativeMedium, ((TextView) adapter.getItem(5)).getText().toString());
        View item = row(1);
        assertEquals("Prepare the soil", text(item, R.id.textView1));
        assertEquals("Soil Loosen the ground and mix in compost.", text(item, R.id.description));
        assertNotNull(((ImageView) item.findViewById(R.id.imageView1)).getDrawable());
    }

    @Test
    public void adCardDropsItsOldAdAndTakesAnAdFromAnotherCard() {
        // Binding position 0 to a second card moves that ad out of the first card, and rebinding
        // to 5 swaps it for the ad at 5.
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, 1);
        RecyclerView.ViewHolder second = adapter.createViewHolder(list, 1);
        adapter.bindViewHolder(first, 0);
        adapter.bindViewHolder(second, 0);
        adapter.bindViewHolder(second, 5);
        assertEquals(0, ((ViewGroup) first.itemView).getChildCount());
        assertEquals(1, ((ViewGroup) second.itemView).getChildCount());
        assertSame(adapter.getItem(5), ((ViewGroup) second.itemView).getChildAt(0));
    }

    @Test
    public void tappingAnItemOpensItsTextInOurWebView() {
        row(1).performClick();
        // Replays the intent that MainActivity started on the click, launching ItemActivity as the
        // system would.
        ShadowWebView web = shadowOf((WebView) content(Robolectric.buildActivity(ItemActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get()));
        assertTrue(web.getWebViewClient() instanceof ourWebView);
        assertEquals("<h1>Soil</h1><p>Loosen the ground and mix in <b>compost</b>.</p>",
                web.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void linkLoadsInTheSameWebView() {
        WebView webView = new WebView(activity);
        // A true result means ourWebView took the URL itself, and the shadow shows it was loaded
        // into the passed view.
        assertTrue(new ourWebView().shouldOverrideUrlLoading(webView, "https://example.org/"));
        assertEquals("https://example.org/", shadowOf(webView).getLastLoadedUrl());
    }
}
