package com.callshow.base.app.di

import org.koin.dsl.module

/**
 * The module MApplication hands to startKoin. Nothing asks Koin for a dependency yet, so it
 * declares none; the app's Context comes from androidContext.
 */
val appModule = module {
}
