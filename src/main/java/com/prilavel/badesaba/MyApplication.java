package com.prilavel.badesaba;

import unnamed.MainApplication2;

public final class MyApplication extends MainApplication2 {
}
