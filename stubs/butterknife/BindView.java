// Stands in for ButterKnife's @BindView.
package butterknife;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {}
