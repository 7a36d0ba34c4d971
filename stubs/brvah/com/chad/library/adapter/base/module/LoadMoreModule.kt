// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): the marker an adapter implements to
// get load-more support. The project's adapters carry it but never call the module.
package com.chad.library.adapter.base.module

interface LoadMoreModule
