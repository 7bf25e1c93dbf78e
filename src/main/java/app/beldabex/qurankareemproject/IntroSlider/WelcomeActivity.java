/*
 * A ViewPager adapter inflates the slide 5 layout for position 0 and the slide 6 layout for any
 * other position directly into the container, and uses the root view as the page key. A
 * page-change listener redraws the dot row, and onCreate also draws it once for slide 0.
 * slideCount sets the adapter's page count, the number of dots and the point at which Next
 * finishes instead of moving on.
 */
package app.beldabex.qurankareemproject.IntroSlider;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.beldabex.qurankareemproject.R;
import app.beldabex.qurankareemproject.databinding.ActivityWelcomeBinding;
import app.beldabex.qurankareemproject.databinding.WelcomeSlide5Binding;
import app.beldabex.qurankareemproject.databinding.WelcomeSlide6Binding;

/**
 * The introduction: two slides with a dot each. Next moves on and finishes on the last slide; Skip
 * finishes at once.
 */
public class WelcomeActivity extends AppCompatActivity {

    private ActivityWelcomeBinding binding;
    private static final int slideCount = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slideCount;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflating with attach set to true puts the page into the container here, and
                // destroyItem removes it again; the returned root view is what isViewFromObject
                // compares against.
                return position == 0
                        ? WelcomeSlide5Binding.inflate(getLayoutInflater(), container, true).getRoot()
                        : WelcomeSlide6Binding.inflate(getLayoutInflater(), container, true).getRoot();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key returned by instantiateItem is the page view itself, so a reference
                // comparison is enough.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                addBottomDots(position);
            }
        });
        // ViewPager does not call onPageSelected for the page shown when the adapter is first set,
        // so the dots for slide 0 are drawn here.
        addBottomDots(0);
        binding.btnSkip.setOnClickListener(v -> finish());
        binding.btnNext.setOnClickListener(v -> {
            // From slide 0, next is 1, which is below slideCount (2), so the pager moves. From
            // slide 1, next is 2, so the activity finishes.
            int next = binding.viewPager.getCurrentItem() + 1;
            if (next < slideCount)
                binding.viewPager.setCurrentItem(next);
            else
                finish();
        });
    }

    /**
     * One dot per slide; the current one takes the active colour.
     */
    void addBottomDots(int current) {
        // Clearing first keeps the row at exactly slideCount dots, however many page changes have
        // redrawn it.
        binding.layoutDots.removeAllViews();
        for (int i = 0; i < slideCount; i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022");
            // TextView.setTextSize(float) reads the value in sp, so the dots scale with the user's
            // font size.
            dot.setTextSize(35);
            // Context.getColor(int) needs API level 23 or later.
            dot.setTextColor(getColor(i == current ? R.color.dot_active : R.color.dot_inactive));
            binding.layoutDots.addView(dot);
        }
    }
}
