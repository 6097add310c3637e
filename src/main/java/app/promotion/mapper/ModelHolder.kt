package app.promotion.mapper

class ModelHolder(target: PromotionElementMapper, variant: Int) {

    /**
     * Assigned exactly once on each branch, so the val is always initialized.
     */
    val target: PromotionElementMapper

    init {
        // Every variant holds the same mapper.
        if (variant != 1) {
            this.target = target
        } else {
            this.target = target
        }
    }
}
