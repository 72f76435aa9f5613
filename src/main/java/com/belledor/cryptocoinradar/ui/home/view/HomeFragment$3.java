package com.belledor.cryptocoinradar.ui.home.view;
