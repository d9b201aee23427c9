package app.model;

import s7.ji_2;
import s7.wg_2;

public final class DefaultBuilder extends wg_2 implements ji_2 {
    public DefaultBuilder() {
        super(Config.defaultInstance());
    }

    // The parameter only tells this constructor apart.
    public DefaultBuilder(androidx.appcompat.widget.o_2 marker) {
        super(Config.defaultInstance());
    }
}
