package holders

/** The rules screen's view holder, under the name its listeners use. */
typealias RulesScreenHolder = ui.holders.InputHolder
