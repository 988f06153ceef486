/*
 * Builds a TextClassifierState from a LambdaFunction4 call, casting the four arguments in order to
 * CoroutineContext, Context, ClassifierOptions and ScopeHandle.
 */
package app.dispatch;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

import lambdas.LambdaFunction4;
import scopes.ScopeHandle;

public final class ServiceFactory implements LambdaFunction4 {
  @Override
  public final Object invoke(Object textStyle, Object disabledTextColor, Object textInputStyle, Object icon) {
    // The casts follow argument position, not the parameter names. An argument of the wrong type
    // throws ClassCastException.
    CoroutineContext textColor = (CoroutineContext) textStyle;
    Context cursorColor = (Context) disabledTextColor;
    ClassifierOptions focusedTextColor = (ClassifierOptions) textInputStyle;
    ScopeHandle unfocusedTextColor = (ScopeHandle) icon;
    return new TextClassifierState(textColor, cursorColor, focusedTextColor, unfocusedTextColor);
  }
}
