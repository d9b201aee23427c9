package onboardui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * One page for each fragment in data, in that order.
 */
public final class OnboardPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> data = new ArrayList<>();

    public OnboardPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {
        return data.get(position);
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }
}
