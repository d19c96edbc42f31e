/*
 * Builds the guide list from items.json in assets, turning each JSON object into an Item and
 * putting an ad view before every run of four items. The mixed list goes to ListItemAdapter in a
 * full-screen RecyclerView, and a tapped row's HTML text goes to ItemActivity in its TEXT extra.
 */
package gov.gardarel.guide.karim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.NativeExpressAdView;

import gov.gardarel.guide.karim.adapter.ListItemAdapter;
import gov.gardarel.guide.karim.module.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends Activity implements ListItemAdapter.ItemClickListener {

    private ListItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Object> data = new ArrayList<>();
        try {
            // The \\A delimiter matches only the start of input, so next() returns the whole file
            // as one token, and an empty file makes next() throw.
            JSONArray items = new JSONArray(new Scanner(getAssets().open("items.json"), "UTF-8")
                    .useDelimiter("\\A").next());
            for (int i = 0; i < items.length(); i++) {
                // This is checked before each item is added, so ads land at indexes 0, 5, 10 and
                // so on. Size 0 gives an ad, then the first item at index 1, and size 5 gives the
                // next ad. An empty array adds no ad.
                if (data.size() % 5 == 0) {
                    NativeExpressAdView adView = new NativeExpressAdView(this);
                    adView.setAdUnitId(SettingsApp.NativeMedium);
                    data.add(adView);
                }
                JSONObject item = items.getJSONObject(i);
                data.add(new Item(item.getString("title"), item.getString("text"), item.getString("icon")));
            }
        } catch (Exception e) {
            // A missing asset, bad JSON or a missing key ends onCreate with this exception.
            throw new RuntimeException(e);
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListItemAdapter(this, data);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }

    @Override
    public void onItemClick(View view, int position) {
        Item item = (Item) adapter.getItem(position);
        startActivity(new Intent(this, ItemActivity.class).putExtra(ItemActivity.TEXT, item.getText()));
    }
}
