// Stands in for ButterKnife's click listener base.
package butterknife.b;

import android.view.View;

public abstract class b implements View.OnClickListener {
    public abstract void a(View v);

    @Override
    public void onClick(View v) { a(v); }
}
