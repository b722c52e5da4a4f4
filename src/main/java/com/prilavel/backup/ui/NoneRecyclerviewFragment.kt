package com.prilavel.backup.ui

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment

/** The screen base of the backup pages that show no list: the view-model fragment base. */
typealias NoneRecyclerviewFragment = BaseMVVMFragment
