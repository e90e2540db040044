/*
 * Click callback that moves the forum view one page back or forward. It reads the current page
 * from the ForumUiState in state when it is invoked, not when it is built. ThreadListPage creates
 * direction 0 only when page > 1, and direction 1 only when page < pageCount.
 */
package app.forum.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;


public final class PageChangeAction implements Function0 {
   public final int direction;
   public final ForumViewModel pager;
   public final MutableState state;

   public PageChangeAction(ForumViewModel pager, MutableState state, int direction) {
      this.direction = direction;
      this.pager = pager;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // 0 means the previous page. Any other value means the next page. For example, page 3 with
      // direction 0 calls loadPage(2), and with direction 1 calls loadPage(4).
      switch(this.direction) {
      case 0: {
         int page = ((ForumUiState)this.state.getValue()).page - 1;
         this.pager.loadPage(page);
         break;
      }
      default: {
         int page = ((ForumUiState)this.state.getValue()).page + 1;
         this.pager.loadPage(page);
      }
      }

      return Unit.INSTANCE;
   }
}
