/*
 * Shows a full-screen, four-page intro pager, picking a phone or TV layout by device type, then
 * hands off to Login. onCreate builds the screen list, binds it to a ViewPager with a TabLayout
 * page indicator, and wires the next, previous and skip controls. The tab listener relabels the
 * next button and hides skip on the last page. Leaving through next or skip starts Login, finishes
 * this activity and records in preferences that the intro was opened.
 */
package app.ott.com.ui.introActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ott.com.R;
import app.ott.com.ZalApp;
import app.ott.com.ui.login.Login;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity {
    TextView btnNext, tv_previous;
    /**
     * Index of the page being shown; each click handler reloads it from the pager before changing
     * it, so swipes never leave it stale.
     */
    int position = 0;
    TabLayout tabIndicator;
    TextView tvSkip;
    IntroViewPagerAdapter introViewPagerAdapter;
    private ViewPager screenPager;

    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this be called from a context that is not an activity.
        context.startActivity(new Intent(context,  IntroActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this and the fullscreen flag
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 0 = phone, 1 and 2 use the TV layout
        switch (ZalApp.getDeviceType(this)) {
            case 0:
                setContentView(R.layout.activity_intro_phone);
                break;
            case 1:
            case 2:
                setContentView(R.layout.activity_intro_tv);
                break;
        }

        // ini views
        btnNext = findViewById(R.id.btn_next);
        tv_previous = findViewById(R.id.tv_previous);
        tabIndicator = findViewById(R.id.tab_indicator);
        tvSkip = findViewById(R.id.tv_skip);

        // fill list screen
        final List<ScreenItem> screenItems = new ArrayList<>();
        screenItems.add(new ScreenItem("AW P2", "Bem-vindo, desfrute dos melhores conteúdos no nosso sistema Turbo P2... tecnologia anti-travas", R.drawable.intro_1));
        screenItems.add(new ScreenItem("AW P2", "Estamos levando até você todo conteúdo da tv aberta e fechada", R.drawable.intro_2));
        screenItems.add(new ScreenItem("AW P2", "Atualizações de conteúdo... estabilidade de sinal.. tudo para melhor atende-lo", R.drawable.intro_3));
        screenItems.add(new ScreenItem("AW P2", "A Nossa equipe agradece sua preferência... obrigado por nos receber em sua casa", R.drawable.intro_4));

        // setup viewpager
        screenPager = findViewById(R.id.screen_viewpager);
        introViewPagerAdapter = new IntroViewPagerAdapter(this, screenItems);
        screenPager.setAdapter(introViewPagerAdapter);

        // setup tablayout with viewpager
        tabIndicator.setupWithViewPager(screenPager);

        // Starting focus on next lets a remote's centre key advance straight away on the TV
        // layout.
        btnNext.requestFocus();
        // next button click Listner
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the last page (index 3 of four), position becomes 4; the pager clamps that to
                // its last page, and 4 equals the list size, so the check below opens Login.
                position = screenPager.getCurrentItem();
                if (position < screenItems.size()) {

                    position++;
                    screenPager.setCurrentItem(position);
                }

                // moved past the last screen
                if (position == screenItems.size()) {

                    Login.start(IntroActivity.this);
                    finish();

                    // Runs after finish() because finish only schedules the activity's teardown
                    // and does not stop this method.
                    savePrefsData();

                }

            }
        });
        // previous btn to go previous screen
        tv_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the first page position becomes -1, which the pager clamps to 0, so the page
                // stays put.
                position = screenPager.getCurrentItem();
                if (position < screenItems.size()) {

                    position--;
                    screenPager.setCurrentItem(position);
                }

            }
        });
        tabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // update the buttons for the selected tab
                if (tab.getPosition() == screenItems.size() - 1) {
                    loadLastScreen();
                } else {
                    loadOtherScreen();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Login.start(IntroActivity.this);
                finish();
                savePrefsData();
            }
        });
    }

    /**
     * Marks the intro as seen in the preferences held by ZalApp; both exit paths call it.
     */
    private void savePrefsData() {
        ZalApp.getPreferencesHelper().setIntroOpened(true);
    }

    private void loadLastScreen() {
        btnNext.setText("CONTINUE");
        // INVISIBLE rather than GONE keeps skip's space, so the layout does not shift on the last
        // page.
        tvSkip.setVisibility(View.INVISIBLE);
    }

    private void loadOtherScreen() {
        btnNext.setText("PRÓXIMO");
        tvSkip.setVisibility(View.VISIBLE);
    }
}
