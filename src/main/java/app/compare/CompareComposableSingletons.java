package app.compare;

import composable.ArticleCard;

import tasks.ComposableContent;

public abstract class CompareComposableSingletons {
    /**
     * Held in a static field, so one content instance is reused.
     */
    public static final ArticleCard content = new ArticleCard(1242929069, new ComposableContent(18), false);
}
