/*
 * Emits one stroked vector path in the given tint: kind 0 selects the longer path string, and
 * every other kind selects the short one that FrameArrowIcon uses for its arrow group. Each branch
 * creates a RequestInterceptor, makes sure its b list exists and is empty, hands the path string
 * and that list to o, then passes the resulting list to k2.b_2.b with the tint and a 1.5f value.
 * When ComposerImpl.P returns false, S is called and nothing is drawn.
 */
package checkout.icons;

import e2.w0_2;

import j1.Composer;
import j1.ComposerImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.i0_2;
import kotlin.jvm.functions.Function2;

import app.shared.RequestInterceptor;

public final class VectorIconPaths implements Function2 {

    /**
     * Only 0 is matched explicitly; 1 or any other value falls to the default branch.
     */
    public final int kind;
    public final long tint;

    public VectorIconPaths(long tint, int kind) {
        this.kind = kind;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int selector = this.kind;
        Composer c = (Composer) composer;
        int f = (Integer) flags;

        switch (selector) {
            case 0: {
                // The second argument is true unless the low two flag bits equal exactly 2; for
                // example f = 2 gives false, while f = 0 or 3 gives true.
                if (((ComposerImpl) c).P(f & 1, (f & 3) != 2)) {
                    RequestInterceptor builder = new RequestInterceptor(10);
                    ArrayList nodes = (ArrayList) builder.b;

                    // A null list is replaced by a new one stored back into builder.b; an existing
                    // one is cleared so the path is not appended after earlier nodes.
                    if (nodes == null) {
                        nodes = new ArrayList();
                        builder.b = nodes;
                    } else {
                        nodes.clear();
                    }

                    builder.o(
                            "M18.3346 10.0003C18.3346 13.1157 18.3346 14.6734 17.6648 15.8337C17.2259 16.5938 16.5947 17.2249 15.8346 17.6638C14.6744 18.3337 13.1167 18.3337 10.0013 18.3337C6.88591 18.3337 5.32822 18.3337 4.16797 17.6638C3.40787 17.2249 2.77668 16.5938 2.33784 15.8337C1.66797 14.6734 1.66797 13.1157 1.66797 10.0003C1.66797 6.88494 1.66797 5.32725 2.33784 4.16699C2.77668 3.4069 3.40787 2.77571 4.16797 2.33686C5.32822 1.66699 6.88592 1.66699 10.0013 1.66699C13.1167 1.66699 14.6744 1.66699 15.8346 2.33687C16.5947 2.77571 17.2259 3.4069 17.6648 4.16699C18.3346 5.32725 18.3346 6.88494 18.3346 10.0003Z",
                            nodes
                    );

                    List pathNodes = (ArrayList) builder.b;
                    // Falls back to i0_2.a when b is null after o returns, so a null b is never
                    // passed on.
                    if (pathNodes == null) pathNodes = i0_2.a;

                    k2.b_2.b(
                            pathNodes, null, 0.0f,
                            new w0_2(this.tint),
                            0.0f, 1.5f, 1, 1, 0.0f, 0.0f,
                            (ComposerImpl) c, 12582912
                    );
                } else {
                    ((ComposerImpl) c).S();
                }
                return Unit.a;
            }

            default: {
                // Same steps as kind 0; only the path string differs.
                if (((ComposerImpl) c).P(f & 1, (f & 3) != 2)) {
                    RequestInterceptor builder = new RequestInterceptor(10);
                    ArrayList nodes = (ArrayList) builder.b;

                    if (nodes == null) {
                        nodes = new ArrayList();
                        builder.b = nodes;
                    } else {
                        nodes.clear();
                    }

                    builder.o("M12.918 8.75032L10.0013 11.667L7.08464 8.75032", nodes);

                    List pathNodes = (ArrayList) builder.b;
                    if (pathNodes == null) pathNodes = i0_2.a;

                    k2.b_2.b(
                            pathNodes, null, 0.0f,
                            new w0_2(this.tint),
                            0.0f, 1.5f, 1, 1, 0.0f, 0.0f,
                            (ComposerImpl) c, 12582912
                    );
                } else {
                    ((ComposerImpl) c).S();
                }
                return Unit.a;
            }
        }
    }
}
