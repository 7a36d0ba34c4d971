package com.telvoto.baselibrary.model
