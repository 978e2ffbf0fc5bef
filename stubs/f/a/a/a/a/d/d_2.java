// Stands in for BRVAH's OnItemClickListener under its obfuscated name.
package f.a.a.a.a.d;

import android.view.View;

public interface d_2 {
    void a(f.a.a.a.a.a<?, ?> adapter, View view, int position);
}
