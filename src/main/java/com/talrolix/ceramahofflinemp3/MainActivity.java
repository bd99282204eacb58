/*
 * Shows a fixed list of recorded talks in a RecyclerView under a collapsing app bar, with a banner
 * ad and an interstitial ad, and opens PlayerMP3Activity for a tapped row, passing its title under
 * the "JUDUL" extra. onCreate sets up the toolbar, the ads, the list and the touch listener, then
 * fills the list through prepareMovieData and loads the backdrop image. The adapter is given the
 * same movieList instance, so adding to that list and then notifying the adapter is what makes
 * rows appear. One interstitial instance is shared by every tap.
 */
package com.talrolix.ceramahofflinemp3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private MoviesAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Shared by reference with mAdapter, and click positions index straight into it, so its order
     * must match the rows on screen.
     */
    private List<Movie> movieList = new ArrayList<>();
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initCollapsingToolbar();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is requested once here; the click handler below only checks isLoaded
        // before showing it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        recyclerView = findViewById(R.id.recycler_view);

        mAdapter = new MoviesAdapter(movieList);
        // Declares that item changes never change the RecyclerView's own size, so it can skip a
        // full relayout on updates.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position from the touch listener is used directly as an index into
                // movieList.
                Movie movie = movieList.get(position);

                // Declared final so the anonymous AdListener below can capture it and start the
                // player after the ad closes.
                final Intent intent = new Intent(MainActivity.this, PlayerMP3Activity.class);
                intent.putExtra("JUDUL", movie.getTitle());

                // When the ad is ready, navigation is deferred to onAdClosed; otherwise the player
                // opens at once.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(intent);
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                // Open the player once the interstitial is dismissed
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });

            }

            // Long presses are ignored.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Called after setAdapter, so the notifyDataSetChanged at its end refreshes an adapter
        // already attached to the list.
        prepareMovieData();

        // The cover is read from the app's assets; any exception thrown during the call is printed
        // and the screen carries on without the backdrop.
        try {
            Glide.with(this).load(Uri.parse("file:///android_asset/cover.jpg")).into((ImageView) findViewById(R.id.backdrop));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCollapsingToolbar() {
        final CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        // The title starts blank so the app name appears only once the bar is fully collapsed.
        collapsingToolbar.setTitle(" ");
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the app name is currently shown; scrollRange of -1 means it
            // has not been measured yet and is read on the first callback.
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed. With a range of 300, an offset of -300 sums to 0 and shows the name;
                // an offset of -120 sums to 180 and blanks it, but only if isShow is set, so the
                // blank title is not reset on every scroll event.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(getString(R.string.app_name));
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }

    private void prepareMovieData() {
        // Rows appear in the order they are added here: the n-th add becomes position n-1. The
        // third argument is a numeric string that runs from "1" to "25" without "10".
        Movie movie = new Movie("Gaza", "Ust. M.Arifin Ilham Mp3", "1");
        movieList.add(movie);

        movie = new Movie("kematian", "Ust. M.Arifin Ilham Mp3 Mp3", "2");
        movieList.add(movie);

        movie = new Movie("Sunah Nabi", "Ust. M.Arifin Ilham Mp3 Mp3", "3");
        movieList.add(movie);

        movie = new Movie("Sunah Nabi 2", "Ust. M.Arifin Ilham Mp3 Mp3", "4");
        movieList.add(movie);

        movie = new Movie("Delapan Penyakit Batin", "Ust. Jefri Al Buchori Mp3", "5");
        movieList.add(movie);

        movie = new Movie("Hidayah", "Ust. Jefri Al Buchori Mp3", "6");
        movieList.add(movie);

        movie = new Movie("Menghadapi Musibah", "Ust. Jefri Al Buchori Mp3", "7");
        movieList.add(movie);

        movie = new Movie("Sodakoh", "Ust.Firanda Mp3", "8");
        movieList.add(movie);

        movie = new Movie("Surga", "Ust.Firanda Mp3", "9");
        movieList.add(movie);

        movie = new Movie("Takdir", "Ust.Firanda Mp3", "11");
        movieList.add(movie);

        movie = new Movie("Terbaik", "Ust.Firanda Mp3", "12");
        movieList.add(movie);

        movie = new Movie("Anak Angkat", "Ust.Maulana Mp3", "13");
        movieList.add(movie);

        movie = new Movie("Jenazah", "Ust.Maulana Mp3", "14");
        movieList.add(movie);

        movie = new Movie("Kecewa", "Ust.Maulana Mp3", "15");
        movieList.add(movie);

        movie = new Movie("Khitan", "Ust.Maulana Mp3", "16");
        movieList.add(movie);

        movie = new Movie("Mencuri", "Ust.Maulana Mp3", "17");
        movieList.add(movie);

        movie = new Movie("Narsis", "Ust.Maulana Mp3", "18");
        movieList.add(movie);

        movie = new Movie("Kiat Melawan Hawa Nafsu", "Ust. KH.Anwar Zahid Mp3", "19");
        movieList.add(movie);

        movie = new Movie("Menggapai Kenikmatan Beribadah", "Ust. KH.Anwar Zahid Mp3", "20");
        movieList.add(movie);

        movie = new Movie("Potret Rumah Tangga Ideal", "Ust. KH.Anwar Zahid Mp3", "21");
        movieList.add(movie);

        movie = new Movie("Infaq", "Ust. Baddrusalam Mp3", "22");
        movieList.add(movie);

        movie = new Movie("Jalan Lurus", "Ust. Baddrusalam Mp3", "23");
        movieList.add(movie);

        movie = new Movie("Kehidupan", "Ust. Baddrusalam Mp3", "24");
        movieList.add(movie);

        movie = new Movie("Pencerahan", "Ust. Baddrusalam Mp3", "25");
        movieList.add(movie);


        // A single refresh after all 24 adds, rather than one per entry.
        mAdapter.notifyDataSetChanged();
    }

}
